/*
 * Ties a move request to its owner, which supplies the handler.
 */
package unnamed;

public final class MoveRequest {
    public final MoveOwner owner;

    public MoveRequest(MoveOwner owner) {
        this.owner = owner;
    }
}
