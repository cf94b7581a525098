/*
 * Stores a constructor descriptor's state in public fields that the interface getters return
 * directly. Callers therefore get the live lists rather than copies, and entries added to them
 * after construction show up in every later call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// A class's constructor: its kind, its value parameters and the constructors it overrides.
public final class ClassConstructorDescriptorImpl implements ClassConstructorDescriptor {
    public final int kind;
    public final ArrayList valueParameters = new ArrayList();
    public final ArrayList<ConstructorDescriptor> overriddenDescriptors = new ArrayList<>();

    public ClassConstructorDescriptorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public Collection<ConstructorDescriptor> getOverriddenDescriptors() {
        return overriddenDescriptors;
    }

    @Override
    public List getValueParameters() {
        return valueParameters;
    }
}
