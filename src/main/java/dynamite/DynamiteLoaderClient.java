/*
 * Sends loader requests over a binder. Each method gets a parcel that already carries the
 * interface token from BaseProxy, writes the context wrapper, a module string and further
 * arguments in a fixed order, and sends it with a numeric transaction code. It then unwraps the
 * reply's strong binder as an IObjectWrapper. The write order must match what the remote side
 * reads. The methods differ only in code (7, 2, 8 and 4) and in their trailing arguments. Remote
 * failures surface as RemoteException.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.BaseProxy;
import com.google.android.gms.internal.common.Codecs;

/**
 * Client-side interface to the dynamite loader.
 */
public final class DynamiteLoaderClient extends BaseProxy {

    public DynamiteLoaderClient(IBinder binder) {
        // This descriptor is what obtainAndWriteInterfaceToken puts at the head of every request
        // parcel, so it must match the remote interface.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper createModuleContextWithFlag(IObjectWrapper context, String moduleId, boolean flag, long v) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(args, context);
        args.writeString(moduleId);
        // The boolean travels as an int, 1 for true and 0 for false, between the string and the
        // long.
        args.writeInt(flag ? 1 : 0);
        args.writeLong(v);
        // Call code 7 selects this variant. The reply binder is turned into an IObjectWrapper
        // proxy by Stub.asInterface.
        return IObjectWrapper.Stub.asInterface(transactAndReadException(7, args).readStrongBinder());
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(args, context);
        args.writeString(moduleName);
        args.writeInt(version);
        return IObjectWrapper.Stub.asInterface(transactAndReadException(2, args).readStrongBinder());
    }

    /**
     * Like createModuleContext, but writes a callback after the version and passes 8 as the call code.
     */
    public final IObjectWrapper createModuleContextWithWrapper(IObjectWrapper context, String moduleName, int localVersion, IObjectWrapper callback) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(args, context);
        args.writeString(moduleName);
        args.writeInt(localVersion);
        Codecs.writeStrongBinder(args, callback);
        return IObjectWrapper.Stub.asInterface(transactAndReadException(8, args).readStrongBinder());
    }

    /**
     * Writes exactly the same layout as createModuleContext above; only the call code, 4 instead
     * of 2, differs.
     */
    public final IObjectWrapper createModuleContextCompat(IObjectWrapper context, String moduleName, int version) throws RemoteException {
        Parcel args = obtainAndWriteInterfaceToken();
        Codecs.writeStrongBinder(args, context);
        args.writeString(moduleName);
        args.writeInt(version);
        return IObjectWrapper.Stub.asInterface(transactAndReadException(4, args).readStrongBinder());
    }
}
