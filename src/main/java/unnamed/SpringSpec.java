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

    public MotionState advance(double value, double velocity, long deltaMs) {
        double t = deltaMs / 1000.0;
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x = value - finalPosition;
        double displacement;
        double speed;
        if (z > 1.0) {
            double root = w * Math.sqrt(z * z - 1.0);
            double plus = -z * w + root;
            double minus = -z * w - root;
            double b = (minus * x - velocity) / (minus - plus);
            double a = x - b;
            displacement = a * Math.exp(minus * t) + b * Math.exp(plus * t);
            speed = a * minus * Math.exp(minus * t) + b * plus * Math.exp(plus * t);
        } else if (z == 1.0) {
            double b = velocity + w * x;
            double decay = Math.exp(-w * t);
            displacement = (x + b * t) * decay;
            speed = b * decay - w * displacement;
        } else {
            double damped = w * Math.sqrt(1.0 - z * z);
            double b = (z * w * x + velocity) / damped;
            double decay = Math.exp(-z * w * t);
            double cos = Math.cos(damped * t);
            double sin = Math.sin(damped * t);
            displacement = decay * (x * cos + b * sin);
            speed = -z * w * displacement + decay * damped * (b * cos - x * sin);
        }
        return new MotionState((float) (displacement + finalPosition), (float) speed);
    }
}
