package unnamed;

/** Finds the extensions a message may carry while it is parsed. */
public final class ExtensionLookup {
}
