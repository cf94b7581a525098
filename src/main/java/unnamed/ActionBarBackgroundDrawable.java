/*
 * Paints an action bar container's backgrounds as a single drawable, reading the container's
 * fields on every call so it follows the container's current mode. In split mode only the split
 * background is used; otherwise the main background is drawn and the stacked one is layered over
 * it when the container is stacked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // Split mode returns early, so the main and stacked backgrounds are skipped even when the
        // split background is null and nothing is drawn.
        if (actionBarContainer.mIsSplit) {
            Drawable splitBackground = actionBarContainer.mSplitBackground;
            if (splitBackground != null) {
                splitBackground.draw(canvas);
                return;
            }
            return;
        }
        Drawable background = actionBarContainer.mBackground;
        if (background != null) {
            background.draw(canvas);
        }
        Drawable stackedBackground = actionBarContainer.mStackedBackground;
        // It is drawn after the main background so it lands on top, and a non-null stacked
        // drawable is ignored unless the stacked flag is set.
        if (stackedBackground != null && actionBarContainer.mIsStacked) {
            stackedBackground.draw(canvas);
        }
    }

    @Override
    public int getOpacity() {
        // The real opacity depends on which backgrounds are drawn.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // The outline uses the same mode choice as draw, but the stacked background never supplies
        // it. With no matching drawable the outline is left as it was.
        if (actionBarContainer.mIsSplit) {
            if (actionBarContainer.mSplitBackground != null) {
                actionBarContainer.mSplitBackground.getOutline(outline);
            }
        } else if (actionBarContainer.mBackground != null) {
            actionBarContainer.mBackground.getOutline(outline);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
