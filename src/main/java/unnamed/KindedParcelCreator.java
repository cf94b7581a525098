/*
 * createFromParcel reads a single strong binder and wraps it, so the parcel must hold a binder at
 * that position; newArray returns an array of nulls of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds a MessengerWrapper from its parcelled binder; the kind is not read. */
public final class KindedParcelCreator implements Parcelable.Creator {
    public KindedParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new MessengerWrapper(parcel.readStrongBinder());
    }

    @Override
    public Object[] newArray(int size) {
        return new MessengerWrapper[size];
    }
}
