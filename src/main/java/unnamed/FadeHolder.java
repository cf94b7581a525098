/*
 * Holds the content view, fixed at construction.
 */
package unnamed;

import android.view.View;

public class FadeHolder {
    public final View contentView;

    public FadeHolder(View contentView) {
        this.contentView = contentView;
    }
}
