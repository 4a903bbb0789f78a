/*
 * Defines a binder interface with one call, onReceiveResult, and both ends of it. Stub unpacks
 * incoming transactions and calls its own onReceiveResult, while Proxy packs the arguments into a
 * Parcel and sends them one-way to a remote binder. The wire format is the interface token, the
 * int result code, then a 1 or 0 marker followed, for 1, by the Bundle's contents, as ParcelUtils
 * writes and reads it. NullResultReceiverCallback discards every result and has no binder.
 */
package quanemex.support;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

/**
 * @noinspection unused
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ResultReceiverCallback extends IInterface {
    /**
     * The replace turns each '$' into '.'; Proxy writes this string as the token and Stub enforces
     * it, so both sides must agree.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver2".replace('$', '.');

    void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;

    abstract class Stub extends Binder implements ResultReceiverCallback {
        public static final int TRANSACTION_RECEIVE = 1;

        public Stub() {
            // Attaching makes queryLocalInterface on this binder return the stub itself, which
            // asInterface uses to skip the proxy in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ResultReceiverCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface instanceof ResultReceiverCallback) {
                return (ResultReceiverCallback) localInterface;
            }
            // Any binder without a local stub gets a new Proxy on each call.
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Codes from 1 to 16777215 must carry this interface's token, and enforceInterface
            // throws when it does not match.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            // This code is answered with the descriptor alone and never reaches onReceiveResult.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // Reads in the order Proxy writes: the int code, then the nullable Bundle.
            onReceiveResult(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
            return true;
        }

        public static class Proxy implements ResultReceiverCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeInt(resultCode);
                    ParcelUtils.writeParcelable(parcel, resultData, 0);
                    // No reply parcel is used with FLAG_ONEWAY, so the call does not wait for the
                    // receiver; finally recycles the parcel even when transact throws.
                    this.remote.transact(TRANSACTION_RECEIVE, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcel.recycle();
                }
            }
        }
    }

    class NullResultReceiverCallback implements ResultReceiverCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException {

        }
    }

    class ParcelUtils {
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return readNullableParcelable(parcel, creator);
        }

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            writeNullableParcelable(parcel, parcelable, flags);
        }

        public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // A 0 marker means null and nothing more is read; any other value lets the creator
            // read the object.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        public static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T t, int flags) {
            // Writes 1 and the object's contents, or just 0 for null, so a null Bundle costs a
            // single int.
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }
}
