/*
 * Wraps a base Context and passes every call through to it unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The context an alert title is inflated in. */
public class ContextHost extends ContextWrapper {
    public ContextHost(Context base) {
        super(base);
    }
}
