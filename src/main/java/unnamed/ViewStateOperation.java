package unnamed;

import java.util.ArrayList;

/**
 * A fragment operation; it completes when its last special effect completes.
 */
public class ViewStateOperation {
    public final ArrayList effects = new ArrayList();
    public boolean completed;

    public void completeEffect(TransitionEffect effect) {
        if (effects.remove(effect) && effects.isEmpty()) {
            completed = true;
        }
    }
}
