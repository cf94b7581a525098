package unnamed;

/** A piece of media a timeline plays. */
public final class MediaItem {
}
