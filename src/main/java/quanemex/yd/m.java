/*
 * Declares a Binder interface with one call, y, that takes a td.d and zzah options and can fail
 * with RemoteException.
 */
package quanemex.yd;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_barcode.zzah;

public interface m extends IInterface {
    j y(quanemex.td.d wrapper, zzah options) throws RemoteException;
}
