/*
 * Receives a view's clicks as ClickHandler passes them on.
 */
package unnamed;

import android.view.View;

public interface ClickTarget {
    void onClick(View view);
}
