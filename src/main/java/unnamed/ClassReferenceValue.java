/*
 * Abstract base for values that refer to a class; it declares no members.
 */
package unnamed;

public abstract class ClassReferenceValue {
}
