package unnamed;

// What processing recovered purchases needs: the store scope, its connection, the client and the start time.
public final class j5 {
    public final Object scope;
    public final CallbackReference connection;
    public final ac client;
    public final long startedAt;

    public j5(Object scope, CallbackReference connection, ac client, long startedAt) {
        this.scope = scope;
        this.connection = connection;
        this.client = client;
        this.startedAt = startedAt;
    }
}
