// Stand-in for androidx RecyclerView: its layout-suppressed flag (K) and layout manager (A).
package androidx.recyclerview.widget;

import unnamed.ScrollLayoutManager;

public class RecyclerView {
    public boolean K;
    public ScrollLayoutManager A;
}
