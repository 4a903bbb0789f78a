/*
 * Rebuilds a zzxv from a parcel of two doubles, and makes zzxv arrays of a given size.
 */
package quanemex.inference;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxv;

import quanemex.safeparcel.SafeParcelReader;

public final class DoublePairParcelableCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int dataEndPos = SafeParcelReader.validateObjectHeader(parcel);
    double x = 0.0d, y = 0.0d;
    // Fields may come in any order: id 1 sets x, id 2 sets y, a repeated id keeps its last value,
    // and an absent one leaves 0.0.
    while (parcel.dataPosition() < dataEndPos) {
      int field = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(field)) {
        case 1:
          x = SafeParcelReader.readDouble(parcel, field);
          break;
        case 2:
          y = SafeParcelReader.readDouble(parcel, field);
          break;
        default:
          // Any other id goes to skipUnknownField instead of ending the loop.
          SafeParcelReader.skipUnknownField(parcel, field);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, dataEndPos);
    return new zzxv(x, y);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzxv[size];
  }
}
