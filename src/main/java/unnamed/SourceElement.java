/*
 * An interface whose NO_SOURCE constant is one shared SourceElementInfo instance.
 */
package unnamed;

public interface SourceElement {
    SourceElementInfo NO_SOURCE = new SourceElementInfo();
}
