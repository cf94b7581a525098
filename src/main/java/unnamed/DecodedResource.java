/*
 * Marker interface for the result of decoding; it has no methods.
 */
package unnamed;

public interface DecodedResource {
}
