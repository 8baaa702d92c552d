/*
 * Sends two loader requests over a binder under a second interface descriptor. Each request
 * carries a context wrapper, a string, an int version and an options wrapper, and the reply binder
 * comes back as an IObjectWrapper.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.BaseProxy;
import com.google.android.gms.internal.common.Codecs;

/**
 * Client-side interface to the dynamite loader (version 2).
 */
public final class DynamiteLoaderV2Client extends BaseProxy {

    public DynamiteLoaderV2Client(IBinder binder) {
        // Each parcel from obtainAndWriteInterfaceToken starts with this descriptor, which must
        // match the remote side.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    /**
     * Both methods write the same four arguments in the same order and differ only in the call
     * code: 2 here, 3 below.
     */
    public final IObjectWrapper createModuleContext(IObjectWrapper wrapper, String action,
                              int version, IObjectWrapper options) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(args, wrapper);
        args.writeString(action);
        args.writeInt(version);
        // The options wrapper goes last, after the version int, matching the position the remote
        // reads it from.
        Codecs.writeStrongBinder(args, options);
        return IObjectWrapper.Stub.asInterface(transactAndReadException(2, args).readStrongBinder());
    }

    public final IObjectWrapper createModuleContextCompat(IObjectWrapper wrapper, String key, int version,
                               IObjectWrapper options) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(args, wrapper);
        args.writeString(key);
        args.writeInt(version);
        Codecs.writeStrongBinder(args, options);
        // Any failure reported by the remote side is rethrown by transactAndReadException as
        // RemoteException before the reply is read.
        return IObjectWrapper.Stub.asInterface(transactAndReadException(3, args).readStrongBinder());
    }
}
