/*
 * Applies props and commands, the latter with ReadableArray arguments, to a native view by name.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ViewPropertyDelegate {
    void setProperty(View view, String propName, Object value);

    void receiveCommand(View view, String commandName, ReadableArray args);
}
