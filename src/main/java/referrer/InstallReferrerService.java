/*
 * Declares a binder interface whose one call sends a Bundle to a remote service and receives a
 * Bundle back. Stub.Proxy performs that call: it writes the interface token and argument into a
 * Parcel, transacts, then reads the reply.
 */
package referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.a.a;
import com.google.android.a.b;

public interface InstallReferrerService extends IInterface {

    public static abstract class Stub extends b implements InstallReferrerService {
        public static final int baseTransactionCode = 0;

        public static final class Proxy extends a implements InstallReferrerService {
            public Proxy(IBinder iBinder) {
                super(iBinder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Bundle result;
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                // A 1 marks a present argument; bundle must be non-null, since writeToParcel is
                // called on it.
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 make this a blocking call that waits for the reply.
                    asBinder().transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    // The reply is recycled here only on failure, because the normal path still
                    // reads it below.
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
                // A 0 marker means the remote side returned no Bundle.
                if (reply.readInt() != 0) {
                    result = Bundle.CREATOR.createFromParcel(reply);
                } else {
                    result = null;
                }
                reply.recycle();
                return result;
            }
        }
    }

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
