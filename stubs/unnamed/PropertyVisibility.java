// Stand-in for the record runtime's property visibility.
package unnamed;

public enum PropertyVisibility {
    PUBLIC
}
