/*
 * Helpers for audio output: exact scaling of long values, and the output channel mask for a
 * channel count.
 */
package unnamed;

import android.media.AudioFormat;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ChannelMask {
    // value * multiplier / divisor, computed without overflow and rounded by mode.
    public static long scale(long value, long multiplier, long divisor, RoundingMode mode) {
        // BigDecimal keeps the product exact. scale(10, 3, 4, HALF_UP) is 30/4 = 7.5, giving 8,
        // while FLOOR gives 7; a zero divisor throws ArithmeticException.
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }

    /** The output channel mask for a channel count; 0 (invalid) for a count with no mask. */
    public static int fromChannelIndex(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                // Odd counts add one centre channel to the even layout below them; three is stereo
                // plus front centre.
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10:
                return AudioFormat.CHANNEL_OUT_7POINT1POINT2;
            default:
                // Counts 0, 9, and 11 or more land here.
                return 0;
        }
    }
}
