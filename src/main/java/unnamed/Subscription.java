/*
 * A disposable subscription that registers itself with its owner when created.
 */
package unnamed;

import java.util.ArrayList;

public class Subscription {
    public boolean disposed;
    public DisposeCallback disposeCallback;
    public final Object key;
    public final Owner owner;

    public Subscription(Owner owner, Object key, DisposeCallback disposeCallback) {
        this.owner = owner;
        this.key = key;
        this.disposeCallback = disposeCallback;
        // Adding itself in the constructor puts every subscription in its owner's list before any
        // other code sees it.
        owner.subscriptions.add(this);
    }

    public static class Owner {
        public final ArrayList<Subscription> subscriptions = new ArrayList<>();
    }
}
