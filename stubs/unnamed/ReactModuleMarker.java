// Stand-in for expo-modules-core's InternalModule: names the service interfaces a module provides.
package unnamed;

import java.util.List;

public interface ReactModuleMarker {
    List getEventInterfaces();
}
