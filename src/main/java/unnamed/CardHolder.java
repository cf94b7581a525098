/*
 * Builds a full-size CardOverlayView with a fixed ratio of 0.3 and a click handler made from the
 * given target, and keeps both the view and the ratio.
 */
package unnamed;

import android.view.ViewGroup;

public final class CardHolder {
    public final float ratio;
    public CardListener listener;
    public final CardOverlayView view;

    public CardHolder(OverlayContext overlayContext, ClickTarget clickTarget) {
        this.ratio = 0.3f;
        CardOverlayView overlayView = new CardOverlayView(overlayContext, this.ratio);
        overlayView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayView.setOnClickListener(new ClickHandler(2, clickTarget));
        this.view = overlayView;
    }
}
