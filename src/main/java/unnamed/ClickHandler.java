package unnamed;

import android.view.View;

/**
 * Click listener; kind 2 forwards the click to the target.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final ClickTarget target;

    public ClickHandler(int kind, ClickTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onClick(view);
    }
}
