// Stand-in for expo-modules-core's legacy EventEmitter service: sends a native event to JavaScript.
package unnamed;

import android.os.Bundle;

public interface EventEmitter {
    void emitEvent(String name, Bundle event);
}
