package unnamed;

/**
 * Marks Resources that already tint their drawables.
 */
public interface TintedResources {
}
