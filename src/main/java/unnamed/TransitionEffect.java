/*
 * Holds the list of fragment operations one transition runs over, shared by reference.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One transition run for a group of fragment operations.
 */
public class TransitionEffect {
    public final ArrayList<OperationInfo> operations;

    public TransitionEffect(ArrayList<OperationInfo> operations) {
        this.operations = operations;
    }
}
