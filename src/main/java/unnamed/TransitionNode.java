package unnamed;

import java.util.ArrayList;

/**
 * A transition with listeners; notices also go to the node it is linked to.
 */
public class TransitionNode {
    public TransitionNode linkedNode;
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onTransition(TransitionNode from, TransitionEvent event, boolean reverse);
    }

    public void notifyListeners(TransitionNode from, TransitionEvent event, boolean reverse) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onTransition(from, event, reverse);
        }
        if (linkedNode != null) {
            linkedNode.notifyListeners(from, event, reverse);
        }
    }
}
