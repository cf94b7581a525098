package unnamed;

/**
 * Posted to the hub's thread; kind 0 hands the new audio session id to the hub's listener.
 */
public class ListenerEvent implements Runnable {
    public final ListenerHub hub;
    public final Integer value;
    public final int kind;

    public ListenerEvent(ListenerHub hub, Integer value, int kind) {
        this.hub = hub;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        hub.listener.accept(value);
    }
}
