package unnamed;

// The empty list's iterator; LayoutBuilder reads it without using it.
public class ImmutableListIterator {
}
