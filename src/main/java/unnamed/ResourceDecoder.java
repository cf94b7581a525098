package unnamed;

import java.io.IOException;

/**
 * Decodes a source into a resource.
 */
public interface ResourceDecoder {

    /**
     * Returns true if this decoder can decode the given source.
     */
    boolean canHandle(Object source, DecodeOptions options);

    /**
     * Decodes the source at the requested size.
     *
     * @throws IOException if reading or decoding the source fails.
     */
    DecodedResource decode(Object source, int requestedWidth, int requestedHeight, DecodeOptions options) throws IOException;
}
