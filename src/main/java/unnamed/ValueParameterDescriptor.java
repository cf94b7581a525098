/*
 * A substitutable descriptor for a value parameter whose container is a constructor. substitute
 * returns the broader SubstitutableDescriptor, while resolveOriginal and getOriginal stay typed as
 * parameters.
 */
package unnamed;

import java.util.Collection;

public interface ValueParameterDescriptor extends SubstitutableDescriptor {
    ReceiverParameterDescriptor getDispatchReceiverParameter();

    Object accept(DescriptorVisitor visitor, Object data);

    boolean isExpect();

    ConstructorDescriptor getContainingDeclaration();

    ValueParameterDescriptor resolveOriginal();

    ValueParameterDescriptor getOriginal();

    SubstitutableDescriptor substitute(TypeSubstitutor substitutor);

    DescriptorVisibility getVisibility();

    Collection getOverriddenDescriptors();
}
