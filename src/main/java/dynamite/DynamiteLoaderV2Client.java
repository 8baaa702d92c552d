package dynamite;

import app.jalrinia.pz0;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side interface to the dynamite loader (version 2).
 */
public final class DynamiteLoaderV2Client extends e8.a_2 {

    public DynamiteLoaderV2Client(IBinder binder) {
        // Names the version 2 interface, which differs from the first loader's name.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Both methods write the same four arguments in the same order and differ only in the number
     * passed to s: 2 here, 3 below.
     */
    public final y7.a_2 createModuleContext(y7.b_2 wrapper, String action,
                              int version, y7.b_2 options) throws RemoteException {
        Parcel args = F();
        e8.c_2.c(args, wrapper);
        args.writeString(action);
        args.writeInt(version);
        e8.c_2.c(args, options);
        return pz0.d(s(args, 2));
    }

    public final y7.a_2 createModuleContextCompat(y7.b_2 wrapper, String key, int version,
                               y7.b_2 options) throws RemoteException {
        Parcel args = F();
        e8.c_2.c(args, wrapper);
        args.writeString(key);
        args.writeInt(version);
        e8.c_2.c(args, options);
        return pz0.d(s(args, 3));
    }
}
