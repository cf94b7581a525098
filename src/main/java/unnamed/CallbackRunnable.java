/*
 * A Runnable whose run branches on kind to deliver an int to a different target. Kind 0 goes to an
 * IndexReceiver held in a TargetHolder, 1 to a list of LoadCallbacks, 2 to a RecyclerView smooth
 * scroll, 3 to an IndexedAction, and any other kind to an IndexHandler. The list constructor fixes
 * kind 1, and the three-argument constructor takes any kind whose payload type must match that
 * branch.
 */
package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {
    /**
     * The value handed to the target; for kind 1 it is the state that chooses success or failure,
     * and for kind 2 the scroll position.
     */
    public final int index;
    public final int kind;
    public final Object payload;


    /**
     * Copies the list, so later changes to the caller's list don't change who is notified; the
     * error argument is not stored.
     */
    public CallbackRunnable(List list, int state, Throwable error) {
        this.kind = 1;
        MoveTarget.checkNotNull("initCallbacks cannot be null", list);
        this.payload = new ArrayList<>(list);
        this.index = state;
    }

    @Override
    public final void run() {
        int size;
        switch (this.kind) {
            case 0:
                // A null target in the holder skips the call.
                IndexReceiver receiver = (IndexReceiver) ((TargetHolder) this.payload).target;
                if (receiver != null) {
                    receiver.receive(this.index);
                }
                break;
            case 1:
                ArrayList callbacks = (ArrayList) this.payload;
                size = callbacks.size();
                // Any state other than 1 reports failure to every callback.
                if (this.index != 1) {
                    for (int i = 0; i < size; i++) {
                        ((LoadCallback) callbacks.get(i)).onFailed();
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        ((LoadCallback) callbacks.get(i)).onInitialized();
                    }
                }
                break;
            case 2:
                SmoothScrollHost scrollHost = (SmoothScrollHost) this.payload;
                RecyclerView recyclerView = scrollHost.recyclerView;
                // Does nothing while layout is suppressed; without a layout manager, only an error is logged.
                if (!recyclerView.mLayoutSuppressed) {
                    ScrollLayoutManager layoutManager = recyclerView.mLayout;
                    if (layoutManager == null) {
                        Log.e("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                    } else {
                        // The index is passed on unchanged as the target position of the smooth
                        // scroll.
                        layoutManager.smoothScrollTo(recyclerView, this.index);
                    }
                }
                break;
            case 3:
                ((IndexedAction) this.payload).runAt(this.index);
                break;
            // Every kind above 3 ends up here, so its payload must be an IndexHandler.
            default:
                ((IndexHandler) this.payload).handle(this.index);
                break;
        }
    }

    public CallbackRunnable(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }
}
