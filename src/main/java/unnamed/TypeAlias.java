/*
 * Represents a declaration identified only by its non-null name. Equality, hashing and the text
 * form all derive from that name alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypeAlias extends Declaration {
    public final String name;
    
    public TypeAlias(final String name) {
        super();
        // Dereferencing name makes a null name fail at construction with a NullPointerException.
        name.getClass();
        this.name = name;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeAlias)) {
            return false;
        }
        final TypeAlias typeAlias = (TypeAlias)o;
        return Intrinsics.areEqual(this.name, typeAlias.name);
    }
    
    @Override
    public int hashCode() {
        return this.name.hashCode();
    }
    
    @Override
    public String toString() {
        return StringUtils.appendClosing(new StringBuilder("TypeAlias(name="), this.name, ')');
    }
}
