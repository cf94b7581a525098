/*
 * A value key for a declaration named by a class name. Equality and hash code use only the name,
 * and toString prints Class(name=...).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClassNameKey extends Declaration {
    public final String name;

    public ClassNameKey(String name) {

        // Throws NullPointerException for a null name, so name is never null and hashCode needs no
        // null check.
        name.getClass();
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassNameKey)) {
            return false;
        }
        ClassNameKey classNameKey = (ClassNameKey) obj;
        if (!Intrinsics.areEqual(this.name, classNameKey.name)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils.appendClosing(new StringBuilder("Class(name="), this.name, ')');
    }
}
