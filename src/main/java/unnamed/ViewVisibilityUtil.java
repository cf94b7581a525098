/*
 * Holds two transition helpers created once at class load and applies one visibility value to a
 * list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewVisibilityUtil {
    public static final PlatformTransition platformSupport;
    public static final TransitionSupport reflectiveHelper;

    public static final void setVisibility(int visibility, ArrayList views) {
        // Every element must be a View, and the null check fails fast on a null list.
        views.getClass();
        Iterator iterator = views.iterator();

        while(iterator.hasNext()) {
            View view = (View)iterator.next();
            view.setVisibility(visibility);
        }

    }
    static {
        platformSupport = new PlatformTransition();
        TransitionSupport support;
        try {
            support = ReflectiveTransitionSupport.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // reflectiveHelper is null when its reflective construction throws any Exception;
            // platformSupport is always built.
            support = null;
        }

        reflectiveHelper = support;
    }
}
