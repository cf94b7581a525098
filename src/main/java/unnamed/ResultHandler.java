/*
 * A callback interface that receives a flag and a KindedEvent.
 */
package unnamed;

public interface ResultHandler {
    void deliver(int flag, KindedEvent event);
}
