package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ChannelMask {
    // value * multiplier / divisor, computed without overflow and rounded by mode.
    public static long scale(long value, long multiplier, long divisor, RoundingMode mode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, mode).longValue();
    }
}
