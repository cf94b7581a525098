/*
 * Wraps one operation object in a final field.
 */
package unnamed;

public class OperationInfo {
    public final Object operation;

    public OperationInfo(Object operation) {
        this.operation = operation;
    }
}
