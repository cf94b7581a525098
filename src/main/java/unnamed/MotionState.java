/*
 * An immutable snapshot of an animated value and its velocity at one moment.
 */
package unnamed;

public class MotionState {
    public final float value;
    public final float velocity;

    public MotionState(float value, float velocity) {
        this.value = value;
        this.velocity = velocity;
    }
}
