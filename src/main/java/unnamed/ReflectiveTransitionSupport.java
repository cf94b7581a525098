/*
 * A TransitionSupport that adds nothing of its own.
 */
package unnamed;

public class ReflectiveTransitionSupport extends TransitionSupport {
}
