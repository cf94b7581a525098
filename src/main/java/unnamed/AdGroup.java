/*
 * Holds one ad group as parallel per-ad arrays, plus a time in microseconds and a count, and
 * compares groups by value. The arrays are stored as passed in, not copied, so changing one later
 * changes this group's equality and hash.
 */
package unnamed;

import java.util.Arrays;

/** One ad group: its ads' states, items, durations, ids and extras. */
public final class AdGroup {
    public final long timeUs;
    public final int count;
    public final int[] states;
    public final AdItem[] items;
    public final long[] durationsUs;
    public final String[] ids;
    public final AdExtra[] extras;

    public AdGroup(long timeUs, int count, int[] states, AdItem[] items, long[] durationsUs, String[] ids, AdExtra[] extras) {
        this.timeUs = timeUs;
        this.count = count;
        this.states = states;
        this.items = items;
        this.durationsUs = durationsUs;
        this.ids = ids;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdGroup)) {
            return false;
        }
        AdGroup other = (AdGroup) obj;
        // Arrays.equals compares element by element, and AdItem and AdExtra define no equals here,
        // so those elements match only when they are the same objects.
        return timeUs == other.timeUs && count == other.count && Arrays.equals(states, other.states)
                && Arrays.equals(items, other.items) && Arrays.equals(durationsUs, other.durationsUs)
                && Arrays.equals(ids, other.ids) && Arrays.equals(extras, other.extras);
    }

    @Override
    public int hashCode() {
        // The long time is folded into an int by xoring its high and low halves, as Long.hashCode
        // does.
        int result = 31 * count + (int) (timeUs ^ (timeUs >>> 32));
        result = 31 * result + Arrays.hashCode(states);
        result = 31 * result + Arrays.hashCode(items);
        result = 31 * result + Arrays.hashCode(durationsUs);
        result = 31 * result + Arrays.hashCode(ids);
        return 31 * result + Arrays.hashCode(extras);
    }
}
