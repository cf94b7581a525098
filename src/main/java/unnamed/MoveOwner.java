/*
 * The owner of a move request hands out, through getHandler, the MediaUtil handler it uses.
 */
package unnamed;

/** What a move request belongs to; its handler opens the target. */
public interface MoveOwner {
    MediaUtil getHandler();
}
