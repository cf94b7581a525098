/*
 * A value object wrapping a KotlinType. equals, hashCode and toString all come from that type
 * alone, so two instances with equal types act as the same map key.
 */
package unnamed;

public final class LocalClassDescriptor extends ClassReferenceValue {
    public final KotlinType type;

    public LocalClassDescriptor(KotlinType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalClassDescriptor)) {
            return false;
        }
        return this.type.equals(((LocalClassDescriptor) obj).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "LocalClass(type=" + this.type + ')';
    }
}
