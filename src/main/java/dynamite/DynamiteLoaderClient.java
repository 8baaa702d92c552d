package dynamite;

import app.jalrinia.pz0;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side interface to the dynamite loader.
 */
public final class DynamiteLoaderClient extends e8.a_2 {

    /**
     * The interface name passed here must match the remote loader's name exactly.
     */
    public DynamiteLoaderClient(IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Writes context, module id, the flag as 1 or 0, then v. The remote side reads a Parcel in
     * write order, so reordering these writes breaks the call.
     */
    public final y7.a_2 createModuleContextWithFlag(y7.b_2 context, String moduleId, boolean flag, long v) throws RemoteException {
        Parcel args = F();
        e8.c_2.c(args, context);
        args.writeString(moduleId);
        args.writeInt(flag ? 1 : 0);
        args.writeLong(v);
        return pz0.d(s(args, 7));
    }

    public final y7.a_2 createModuleContext(y7.b_2 context, String moduleName, int version) throws RemoteException {
        Parcel args = F();
        e8.c_2.c(args, context);
        args.writeString(moduleName);
        args.writeInt(version);
        return pz0.d(s(args, 2));
    }

    /**
     * Like createModuleContext, but writes a callback after the version and passes 8 to s.
     */
    public final y7.a_2 createModuleContextWithWrapper(y7.b_2 context, String moduleName, int localVersion, y7.b_2 callback) throws RemoteException {
        Parcel args = F();
        e8.c_2.c(args, context);
        args.writeString(moduleName);
        args.writeInt(localVersion);
        e8.c_2.c(args, callback);
        return pz0.d(s(args, 8));
    }

    public final y7.a_2 createModuleContextCompat(y7.b_2 context, String moduleName, int version) throws RemoteException {
        Parcel args = F();
        e8.c_2.c(args, context);
        args.writeString(moduleName);
        args.writeInt(version);
        return pz0.d(s(args, 4));
    }
}
