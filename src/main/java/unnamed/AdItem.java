package unnamed;

/** The media of one ad. */
public final class AdItem {
}
