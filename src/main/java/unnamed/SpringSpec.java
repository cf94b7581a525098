/*
 * Models a spring of unit mass pulled towards finalPosition; advance solves the motion in closed
 * form over deltaMs.
 */
package unnamed;

/**
 * A damped spring towards finalPosition; advance() gives the state after a time step.
 */
public class SpringSpec {
    public double finalPosition;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public double valueThreshold = 0.01;
    public double velocityThreshold = 0.625;

    public SpringSpec(double finalPosition) {
        this.finalPosition = finalPosition;
    }

    // The under-damped step (dampingRatio < 1): a decaying oscillation around finalPosition.
    public MotionState advance(double value, double velocity, long deltaMs) {
        double t = deltaMs / 1000.0;
        // With unit mass, the natural frequency is sqrt(stiffness): about 38.7 rad/s for the
        // default 1500.
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x = value - finalPosition;
        double damped = w * Math.sqrt(1.0 - z * z);
        // b is chosen so the derivative at t = 0 equals the start velocity. This needs
        // dampingRatio below 1, so that damped is positive.
        double b = (z * w * x + velocity) / damped;
        double decay = Math.exp(-z * w * t);
        double cos = Math.cos(damped * t);
        double sin = Math.sin(damped * t);
        double displacement = decay * (x * cos + b * sin);
        // Example: deltaMs 0 gives decay 1, cos 1 and sin 0, so the start value and velocity come
        // back unchanged.
        double speed = -z * w * displacement + decay * damped * (b * cos - x * sin);
        return new MotionState((float) (displacement + finalPosition), (float) speed);
    }
}
