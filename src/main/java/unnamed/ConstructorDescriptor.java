/*
 * Exposes a constructor's value parameters and the constructor descriptors it overrides.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ConstructorDescriptor extends DeclarationDescriptor {
    Collection<ConstructorDescriptor> getOverriddenDescriptors();

    List getValueParameters();
}
