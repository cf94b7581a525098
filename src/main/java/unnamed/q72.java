package unnamed;

/**
 * A fragment (name kept from the minifier): L is its parent, w() whether it is added, s() its manager.
 */
public class q72 {
    public q72 L;
    public boolean added;
    public Object manager;

    public boolean w() {
        return added;
    }

    public Object s() {
        return manager;
    }
}
