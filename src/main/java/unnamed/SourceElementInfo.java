/*
 * An empty SourceElement implementation, used as the NO_SOURCE value.
 */
package unnamed;

public final class SourceElementInfo implements SourceElement {
}
