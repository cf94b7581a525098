/*
 * An IOException that carries only a message, for a move that failed.
 */
package unnamed;

import java.io.IOException;

public class MoveException extends IOException {
    public MoveException(String message) {
        super(message);
    }
}
