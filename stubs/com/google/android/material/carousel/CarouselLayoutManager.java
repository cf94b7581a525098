// Stand-in for Material's carousel layout manager: recomputes its keylines after a size change.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    public int itemSize;
    public int keylineCount;
    public int containerSize;

    // Refreshes the keyline state from the current container and item sizes.
    public final void refreshKeylineState() {
        // This stub only counts whole items, so a container of 1000 with items of 300 gives 3;
        // Material builds keylines through its carousel strategy.
        keylineCount = itemSize > 0 ? containerSize / itemSize : 0;
    }
}
