package unnamed;

// A fragment operation: the fragment it acts on and the state its view ends in (0 removed, 2
// visible, 3 gone, 4 invisible).
public class ViewStateOperation {
    public q72 target;
    public int finalState;
}
