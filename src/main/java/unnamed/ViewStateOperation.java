/*
 * effects holds the special effects still running, and completeEffect is the only place that sets
 * completed.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A fragment operation; it completes when its last special effect completes. target is the
 * fragment it acts on and finalState the state its view ends in (0 removed, 2 visible, 3 gone,
 * 4 invisible).
 */
public class ViewStateOperation {
    public final ArrayList effects = new ArrayList();
    public boolean completed;
    public Fragment target;
    public int finalState;

    public void completeEffect(TransitionEffect effect) {
        // The remove must succeed first, so an unknown or repeated effect, or an empty list, never
        // sets completed.
        if (effects.remove(effect) && effects.isEmpty()) {
            completed = true;
        }
    }
}
