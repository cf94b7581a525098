/*
 * A stateless marker type, used through its shared INSTANCE field.
 */
package unnamed;

public final class ActiveState {
    public static final ActiveState INSTANCE = new ActiveState();
}
