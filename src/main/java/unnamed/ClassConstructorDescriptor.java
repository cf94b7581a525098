/*
 * A constructor descriptor that also reports an int kind.
 */
package unnamed;

public interface ClassConstructorDescriptor extends ConstructorDescriptor {
    int getKind();
}
