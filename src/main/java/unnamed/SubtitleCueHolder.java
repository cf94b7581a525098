package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SubtitleCueHolder {

    public static final SubtitleParser DEFAULT_PARSER = new SubtitleParser(2);

    public final SubtitleCue cue;

    public final int anchor;

    public SubtitleCueHolder(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i,
                             float f2, int i2, boolean z, int i3, int i4) {
        // -3.4028235E38f is -Float.MAX_VALUE. When z is false, i3 is ignored and 0xFF000000 is
        // passed instead.
        this.cue = new SubtitleCue(
                spannableStringBuilder,
                alignment,
                null,
                null,
                f,
                0,
                i,
                f2,
                i2,
                Integer.MIN_VALUE,
                -3.4028235E38f,
                -3.4028235E38f,
                -3.4028235E38f,
                z,
                z ? i3 : -16777216,
                Integer.MIN_VALUE,
                0.0f,
                0
        );
        this.anchor = i4;
    }
}
