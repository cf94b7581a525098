/*
 * A Timeline with exactly one window and one period for a single media item, and the window is
 * reported as a placeholder.
 */
package unnamed;

public final class SinglePeriodTimeline extends Timeline {
    public final MediaItem mediaItem;

    public SinglePeriodTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /**
     * The uid is compared by reference, so only the PeriodIds.UID object itself maps to index 0,
     * and any other object gives -1.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        return uid == PeriodIds.UID ? 0 : -1;
    }

    /**
     * periodIndex is not checked, so every index fills the same period. The id and uid are set
     * only when setIds is true; otherwise both are null.
     */
    @Override
    public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Integer id;
        Object uid;
        if (setIds) {
            id = 0;
            uid = PeriodIds.UID;
        } else {
            id = null;
            uid = null;
        }
        period.set(id, uid, 0, -9223372036854775807L, 0L, AdPlaybackState.EMPTY, true);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        return PeriodIds.UID;
    }

    @Override
    public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        window.set(Window.WINDOW_ID, this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
        // isPlaceholder is assigned after set(), so the returned window carries the flag whatever
        // set() leaves in it.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
