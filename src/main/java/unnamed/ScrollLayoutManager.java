/*
 * An interface for layouts that smooth-scroll a RecyclerView to a position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public interface ScrollLayoutManager {
    void smoothScrollTo(RecyclerView recyclerView, int position);
}
