/*
 * An abstract view of a timeline by index: counts and lookups of windows and periods, plus mapping
 * between period indices and uids.
 */
package unnamed;

/** Windows and periods of media played in order. */
public abstract class Timeline {
    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);
}
