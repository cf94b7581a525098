/*
 * Holds the RecyclerView that a smooth scroll is applied to.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollHost {
    public final RecyclerView recyclerView;

    public SmoothScrollHost(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
