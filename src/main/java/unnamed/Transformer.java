package unnamed;

/**
 * Single-method contract that maps one Entity to another Entity.
 */
public interface Transformer {
    /**
     * Transforms the supplied entity.
     *
     * @param input The supplied entity.
     * @return The transformed entity.
     */
    Entity transform(Entity input);
}
