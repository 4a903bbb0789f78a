/*
 * Rebuilds a zzxt from a Parcel by reading fourteen string fields. The parcel is walked one field
 * at a time. Each header read by X gives, through O, an id from 1 to 14, and that id selects which
 * local receives the string G reads; other ids go to h0. Reading stops once the position reaches
 * end, N is then called with that end, and the fourteen strings go to the zzxt constructor in id
 * order.
 */
package quanemex.yd;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxt;

public final class ln implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Creates an array of the requested length whose slots all start as null.
        return new zzxt[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = quanemex.fd.a.i0(parcel);
        // A field whose id never appears in the parcel stays null in the built object.
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        String fifth = null;
        String sixth = null;
        String seventh = null;
        String eighth = null;
        String ninth = null;
        String tenth = null;
        String eleventh = null;
        String twelfth = null;
        String thirteenth = null;
        String fourteenth = null;
        // Fields may arrive in any order, since each header picks its own slot; if an id repeats,
        // the later value replaces the earlier one.
        while (parcel.dataPosition() < end) {
            int header = quanemex.fd.a.X(parcel);
            switch (quanemex.fd.a.O(header)) {
                case 1:
                    first = quanemex.fd.a.G(parcel, header);
                    break;
                case 2:
                    second = quanemex.fd.a.G(parcel, header);
                    break;
                case 3:
                    third = quanemex.fd.a.G(parcel, header);
                    break;
                case 4:
                    fourth = quanemex.fd.a.G(parcel, header);
                    break;
                case 5:
                    fifth = quanemex.fd.a.G(parcel, header);
                    break;
                case 6:
                    sixth = quanemex.fd.a.G(parcel, header);
                    break;
                case 7:
                    seventh = quanemex.fd.a.G(parcel, header);
                    break;
                case 8:
                    eighth = quanemex.fd.a.G(parcel, header);
                    break;
                case 9:
                    ninth = quanemex.fd.a.G(parcel, header);
                    break;
                case 10:
                    tenth = quanemex.fd.a.G(parcel, header);
                    break;
                case 11:
                    eleventh = quanemex.fd.a.G(parcel, header);
                    break;
                case 12:
                    twelfth = quanemex.fd.a.G(parcel, header);
                    break;
                case 13:
                    thirteenth = quanemex.fd.a.G(parcel, header);
                    break;
                case 14:
                    fourteenth = quanemex.fd.a.G(parcel, header);
                    break;
                default:
                    // Ids outside 1 to 14 set none of the fourteen strings.
                    quanemex.fd.a.h0(parcel, header);
                    break;
            }
        }
        quanemex.fd.a.N(parcel, end);
        return new zzxt(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth);
    }
}
