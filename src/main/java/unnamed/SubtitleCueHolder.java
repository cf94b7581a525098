/*
 * Pairs a SubtitleCue built from styled text and placement values with a separate anchor int.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SubtitleCueHolder {

    public static final SubtitleParser DEFAULT_PARSER = new SubtitleParser(2);

    public final SubtitleCue cue;

    /**
     * Stored next to the cue rather than passed into the SubtitleCue constructor.
     */
    public final int anchor;

    public SubtitleCueHolder(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float line, int lineAnchor,
                             float position, int positionAnchor, boolean windowColorSet, int windowColor, int anchor) {
        // When windowColorSet is false, windowColor is ignored and 0xFF000000 is
        // passed instead.
        this.cue = new SubtitleCue(
                spannableStringBuilder,
                alignment,
                null,
                null,
                line,
                0,
                lineAnchor,
                position,
                positionAnchor,
                Integer.MIN_VALUE,
                -Float.MAX_VALUE,
                -Float.MAX_VALUE,
                -Float.MAX_VALUE,
                windowColorSet,
                windowColorSet ? windowColor : -16777216,
                Integer.MIN_VALUE,
                0.0f,
                0
        );
        // Stored without any check or conversion.
        this.anchor = anchor;
    }
}
