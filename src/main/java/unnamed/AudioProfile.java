/*
 * Describes an audio format together with the channel layouts it supports, keeping the largest
 * channel count as a field. A profile is built either from a set of channel masks, where the count
 * is derived from the widest mask, or from a given count with channelMasks left null. equals,
 * hashCode and toString all accept that null, and DEFAULT picks one of the two forms by platform
 * version.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public final ImmutableSet channelMasks;
    public final int format;
    public final int maxChannelCount;

    static {
        AudioProfile audioProfile;
        // On API 33 and above DEFAULT lists the masks for channel indices 1 through 10 with format
        // 2. Below that it records format 2 with a count of 10 and no masks.
        if (Build.VERSION.SDK_INT >= 33) {
            ImmutableSetBuilder immutableSetBuilder = new ImmutableSetBuilder(4);
            for (int i = 1; i <= 10; i++) {
                immutableSetBuilder.add(ChannelMask.fromChannelIndex(i));
            }
            audioProfile = new AudioProfile(2, immutableSetBuilder.build());
        } else {
            audioProfile = new AudioProfile(2, 10);
        }
        DEFAULT = audioProfile;
    }

    public AudioProfile(int format, Set channelMasks) {
        this.format = format;
        this.channelMasks = ImmutableSet.copyOf(channelMasks);
        // A mask's bit count is its channel count, and the result is the largest one. For masks
        // 0b11 and 0b111 it is 3, and an empty set gives 0. Elements must be Integer or the cast
        // throws ClassCastException.
        Iterator it = this.channelMasks.iterator();
        int maxChannelCount = 0;
        while (it.hasNext()) {
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile audioProfile = (AudioProfile) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override
    public final int hashCode() {
        // With format 2, count 10 and null masks this gives (2*31+10)*31 = 2232, plus 0 for the
        // masks.
        int i = ((this.format * 31) + this.maxChannelCount) * 31;
        ImmutableSet immutableSet = this.channelMasks;
        return i + (immutableSet == null ? 0 : immutableSet.hashCode());
    }

    @Override
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }

    /**
     * channelMasks stays null here, so maxChannelCount is taken as given rather than derived from
     * masks.
     */
    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }
}
