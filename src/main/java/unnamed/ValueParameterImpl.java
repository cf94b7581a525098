/*
 * Describes one value parameter of a constructor: its position, flags, vararg type and the
 * original it was derived from. An instance made with a null original is its own original, which
 * ends the chain that resolveOriginal follows. copyWith makes such a root copy under a new owner.
 * getOverriddenDescriptors uses index to pick the matching parameter from each constructor the
 * owner overrides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public class ValueParameterImpl extends DescriptorBase implements ValueParameterDescriptor {
    public final int index;
    public final boolean isIncludedInCall;
    public final boolean isNoinline;
    public final boolean isVararg;
    public final KotlinType varargType;
    public final ValueParameterImpl original;

    /**
     * The getClass() calls throw NullPointerException for a null owner, annotations, name, type or
     * source. original and varargType may be null.
     */
    public ValueParameterImpl(ConstructorDescriptor constructorDescriptor, ValueParameterImpl original, int index, AnnotationContainer annotations, Name name, KotlinType kotlinType, boolean isIncludedInCall, boolean isNoinline, boolean isVararg, KotlinType varargType, SourceElement sourceElement) {
        super(constructorDescriptor, annotations, name, kotlinType, sourceElement);
        constructorDescriptor.getClass();
        annotations.getClass();
        name.getClass();
        kotlinType.getClass();
        sourceElement.getClass();
        this.index = index;
        this.isIncludedInCall = isIncludedInCall;
        this.isNoinline = isNoinline;
        this.isVararg = isVararg;
        this.varargType = varargType;
        this.original = original == null ? this : original;
    }

    @Override
    public final ReceiverParameterDescriptor getDispatchReceiverParameter() {
        return null;
    }

    @Override
    public final Object accept(DescriptorVisitor descriptorVisitor, Object data) {
        return descriptorVisitor.visitValueParameterDescriptor(this, data);
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    /**
     * The copy has no original, so it roots its own chain and uses NO_SOURCE. It takes
     * isDefaultValuePresent() instead of the raw isIncludedInCall flag, so the flag is cleared
     * when this parameter's current owner has kind 2.
     */
    public ValueParameterImpl copyWith(ConstructorDescriptor containingDeclaration, Name name, int index) {
        AnnotationContainer annotations = Objects.requireNonNull(getAnnotations());
        KotlinType kotlinType = Objects.requireNonNull(getType());
        return new ValueParameterImpl(containingDeclaration, null, index, annotations, name, kotlinType, isDefaultValuePresent(), this.isNoinline, this.isVararg, this.varargType, SourceElement.NO_SOURCE);
    }

    /**
     * Returns true only when isIncludedInCall is set and the owner's kind is not 2. The owner is
     * cast to ClassConstructorDescriptor, so any other ConstructorDescriptor throws
     * ClassCastException here.
     */
    public final boolean isDefaultValuePresent() {
        return this.isIncludedInCall && ((ClassConstructorDescriptor) getContainingDeclaration()).getKind() != 2;
    }

    /**
     * The base's owner must be a ConstructorDescriptor. A null owner throws NullPointerException
     * at getClass(), and any other type throws ClassCastException.
     */
    @Override
    public final ConstructorDescriptor getContainingDeclaration() {
        DeclarationDescriptor containingDeclaration = super.getContainingDeclaration();
        containingDeclaration.getClass();
        return (ConstructorDescriptor) containingDeclaration;
    }

    /**
     * With A.original = B and B.original = B, A.resolveOriginal() steps to B and stops there,
     * returning B. The recursion depth equals the chain length.
     */
    @Override
    public final ValueParameterImpl resolveOriginal() {
        return this.original == this ? this : this.original.resolveOriginal();
    }

    @Override
    public final ValueParameterImpl getOriginal() {
        return resolveOriginal();
    }

    @Override
    public final SubstitutableDescriptor substitute(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        // Only an empty substitution is supported, and it returns this instance. Any other
        // substitution throws UnsupportedOperationException.
        if (typeSubstitutor.substitution.isEmpty()) {
            return this;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Always returns PUBLIC, whatever the owner's visibility.
     */
    @Override
    public final DescriptorVisibility getVisibility() {
        DescriptorVisibility descriptorVisibility = DescriptorVisibilities.PUBLIC;
        descriptorVisibility.getClass();
        return descriptorVisibility;
    }

    /**
     * For each constructor the owner overrides, takes that constructor's parameter at this index
     * and casts it to ValueParameterImpl. Each such constructor needs more than index parameters,
     * or get() throws IndexOutOfBoundsException. The result keeps the order of the overridden
     * collection.
     */
    @Override
    public final Collection getOverriddenDescriptors() {
        Iterable<ConstructorDescriptor> overriddenDescriptors = getContainingDeclaration().getOverriddenDescriptors();
        overriddenDescriptors.getClass();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(overriddenDescriptors, 10));
        Iterator<ConstructorDescriptor> it = overriddenDescriptors.iterator();
        while (it.hasNext()) {
            arrayList.add((ValueParameterImpl) it.next().getValueParameters().get(this.index));
        }
        return arrayList;
    }
}
