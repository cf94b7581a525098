package unnamed;

// What processing recovered purchases needs: the start time of their purchase.
public final class j5 {
    public final long startedAt;

    public j5(Object scope, CallbackReference connection, ac client, long startedAt) {
        this.startedAt = startedAt;
    }
}
