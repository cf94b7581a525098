/*
 * A plain View, built on an OverlayContext, that records a fixed ratio.
 */
package unnamed;

import android.view.View;

/**
 * The overlay of a card; ratio is its share of the card.
 */
public class CardOverlayView extends View {
    public final float ratio;

    public CardOverlayView(OverlayContext context, float ratio) {
        super(context);
        this.ratio = ratio;
    }
}
