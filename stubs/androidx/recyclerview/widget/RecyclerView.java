// Stand-in for androidx RecyclerView: its layout-suppressed flag and layout manager.
package androidx.recyclerview.widget;

import unnamed.ScrollLayoutManager;

public class RecyclerView {
    public boolean mLayoutSuppressed;
    public ScrollLayoutManager mLayout;
}
