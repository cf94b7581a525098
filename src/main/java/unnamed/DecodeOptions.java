/*
 * Marker interface for options passed to decoding; it has no methods.
 */
package unnamed;

public interface DecodeOptions {
}
