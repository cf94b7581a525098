/*
 * Adapts a ClickTarget to Android's View.OnClickListener, so each click on a view reaches the
 * target with that same view.
 */
package unnamed;

import android.view.View;

/**
 * Click listener: forwards the click to the target (kind 2; the kind is not read).
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickTarget target;

    public ClickHandler(int kind, ClickTarget target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
