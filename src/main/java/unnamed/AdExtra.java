package unnamed;

/** Extra data attached to one ad. */
public final class AdExtra {
}
