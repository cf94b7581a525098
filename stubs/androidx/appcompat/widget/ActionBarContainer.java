// Stand-in for appcompat's ActionBarContainer: the frame holding the action bar and its backgrounds.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public boolean mIsSplit;
    public boolean mIsStacked;
    public Drawable mBackground;
    public Drawable mSplitBackground;
    public Drawable mStackedBackground;

    public ActionBarContainer(Context context) {
        // Unlike appcompat, which reads styled backgrounds here, this stub sets none: every
        // drawable starts null.
        super(context);
    }
}
