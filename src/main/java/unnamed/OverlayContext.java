/*
 * A ContextWrapper that forwards every call to its base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public class OverlayContext extends ContextWrapper {
    public OverlayContext(Context base) {
        super(base);
    }
}
