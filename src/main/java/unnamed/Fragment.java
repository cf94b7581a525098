/*
 * Plain public fields for a fragment's parent, added flag, manager and view, all mutable and
 * unchecked. isAdded and getManager only read them back.
 */
package unnamed;

import android.view.View;

/**
 * A fragment: parentFragment is its parent, isAdded() whether it is added, getManager() its
 * manager, view its view.
 */
public class Fragment {
    public Fragment parentFragment;
    public boolean added;
    public Object manager;
    public View view;

    public boolean isAdded() {
        return added;
    }

    public Object getManager() {
        return manager;
    }
}
