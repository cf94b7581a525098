/*
 * Represents ad playback state as an array of ad groups plus its count, and looks groups up by
 * index, where a negative index yields a shared empty group. The static block builds that empty
 * group and a one-character field key once, at class load. Equality and hashing depend on the
 * count and on element-wise group equality. toString renders each group's per-ad states as single
 * letters alongside their durations.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);
    public static final AdGroup NO_AD_GROUP;
    public static final String FIELD_KEY;
    public final int adGroupCount;
    public final AdGroup[] adGroups;

    static {
        AdGroup emptyGroup = new AdGroup(-1, -1, new int[0], new AdItem[0], new long[0], new String[0], new AdExtra[0]);
        int[] states = emptyGroup.states;
        int stateCount = states.length;
        // Every array here has length 0, so each max(0, length) stays 0 and each fill covers the
        // empty range [0, 0). NO_AD_GROUP differs from the base group only in its first
        // constructor argument, which is 0 instead of -1.
        int newStateCount = Math.max(0, stateCount);
        int[] newStates = Arrays.copyOf(states, newStateCount);
        Arrays.fill(newStates, stateCount, newStateCount, 0);
        long[] durations = emptyGroup.durationsUs;
        int durationCount = durations.length;
        int newDurationCount = Math.max(0, durationCount);
        long[] newDurations = Arrays.copyOf(durations, newDurationCount);
        // Durations of added ads are left unset.
        Arrays.fill(newDurations, durationCount, newDurationCount, -9223372036854775807L);
        AdItem[] items = Arrays.copyOf(emptyGroup.items, 0);
        String[] ids = Arrays.copyOf(emptyGroup.ids, 0);
        AdExtra[] extras = emptyGroup.extras;
        AdExtra[] newExtras = Arrays.copyOf(extras, Math.max(0, extras.length));
        NO_AD_GROUP = new AdGroup(0, emptyGroup.count, newStates, items, newDurations, ids, newExtras);
        // Integer.toString(1, 36) is "1".
        FIELD_KEY = Integer.toString(1, 36);
    }

    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroupCount = adGroups.length;
        // The array is stored as passed, not copied, so later writes to it show through this
        // state.
        this.adGroups = adGroups;
    }

    public final AdGroup getAdGroup(int adGroupIndex) {
        if (adGroupIndex < 0) {
            return NO_AD_GROUP;
        }
        // An index at or beyond adGroupCount throws ArrayIndexOutOfBoundsException.
        return this.adGroups[adGroupIndex];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        // The constructor always sets adGroupCount to adGroups.length, so this reduces to
        // Arrays.equals, which calls each AdGroup's equals.
        return this.adGroupCount == adPlaybackState.adGroupCount && Arrays.equals(this.adGroups, adPlaybackState.adGroups);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.adGroups) + (this.adGroupCount * 29791 + 1) * 961;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=");
        sb.append((Object) null);
        sb.append(", adResumePositionUs=");
        sb.append(0L);
        sb.append(", adGroups=[");
        for (int i = 0; i < this.adGroups.length; i++) {
            sb.append("adGroup(timeUs=0, ads=[");
            this.adGroups[i].getClass();
            for (int i2 = 0; i2 < this.adGroups[i].states.length; i2++) {
                sb.append("ad(state=");
                int state = this.adGroups[i].states[i2];
                // States map 0 to _, 1 to R, 2 to S, 3 to P and 4 to !, and any other value to ?.
                // For example, states {1, 4} with durations {5000000, 0} print ad(state=R,
                // durationUs=5000000), ad(state=!, durationUs=0).
                if (state == 0) {
                    sb.append('_');
                } else if (state == 1) {
                    sb.append('R');
                } else if (state == 2) {
                    sb.append('S');
                } else if (state == 3) {
                    sb.append('P');
                } else if (state != 4) {
                    sb.append('?');
                } else {
                    sb.append('!');
                }
                sb.append(", durationUs=");
                sb.append(this.adGroups[i].durationsUs[i2]);
                sb.append(')');
                if (i2 < this.adGroups[i].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (i < this.adGroups.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("])");
        return sb.toString();
    }
}
