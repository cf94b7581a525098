/*
 * An IOException for CBOR bytes that can't be decoded, either wrapping a cause under a fixed
 * message or carrying its own message.
 */
package unnamed;

import java.io.IOException;

public final class CborDecodeException extends IOException {
    public CborDecodeException(Exception cause) {
        super("Error in decoding CborValue from bytes", cause);
    }

    public CborDecodeException(String message) {
        super(message);
    }
}
