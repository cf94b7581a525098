/*
 * Wraps a name string so that two instances with the same text are equal and hash alike, which
 * makes the name usable as a map key.
 */
package unnamed;

// A dotted name such as kotlin.Deprecated; equal when the text is equal.
public final class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QualifiedName && name.equals(((QualifiedName) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
