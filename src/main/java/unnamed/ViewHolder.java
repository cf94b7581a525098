/*
 * Binds one Android View, fixed at construction, to its holder.
 */
package unnamed;

import android.view.View;

public class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
