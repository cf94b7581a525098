/*
 * A Parcelable holder for a Messenger built from a binder, whose identity is that binder: equals
 * and hashCode both delegate to the binder, and only the binder is written to a parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerWrapper implements Parcelable {
    public static final Parcelable.Creator<MessengerWrapper> CREATOR = new KindedParcelCreator(1);
    public final Messenger messenger;

    public MessengerWrapper(IBinder binder) {
        this.messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        Messenger messenger = this.messenger;
        // null is rejected up front. An object of another class reaches the ClassCastException
        // handler below and compares unequal.
        if (obj == null) {
            return false;
        }
        try {
            messenger.getClass();
            IBinder binder = messenger.getBinder();
            Messenger otherMessenger = ((MessengerWrapper) obj).messenger;
            otherMessenger.getClass();
            return binder.equals(otherMessenger.getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Messenger messenger = this.messenger;
        messenger.getClass();
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Messenger messenger = this.messenger;
        messenger.getClass();
        // Only the binder is written, as a strong binder, so reading the parcel back has to
        // rebuild the Messenger from it.
        parcel.writeStrongBinder(messenger.getBinder());
    }
}
