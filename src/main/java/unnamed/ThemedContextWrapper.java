/*
 * A ContextWrapper base built with no base context, plus a static check that reads a context's
 * resources when they are not TintedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ThemedContextWrapper extends ContextWrapper {
    public static final Object emptyTag = null;

    protected ThemedContextWrapper() {
        super(null);
    }

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof TintedResources)) {
            context.getResources();
            int vectorFlag = VectorResourcesSupport.flag;
        }
    }
}
