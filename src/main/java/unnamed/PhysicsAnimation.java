/*
 * Animates one float property of a target with a spring, keeping the current value, velocity,
 * bounds, running state and end listeners.
 */
package unnamed;

import android.util.Property;

import java.util.ArrayList;

/**
 * A spring animation of one float property of a target.
 */
public class PhysicsAnimation {
    /**
     * Per thread, so animations on different threads never share a handler; getFrameHandler makes
     * a thread's handler the first time that thread asks.
     */
    private static final ThreadLocal<FrameAnimationHandler> frameHandler = new ThreadLocal<>();

    public final Object target;
    public final Property property;
    public long lastFrameTime;
    public float value;
    public float velocity;
    public boolean endRequested;
    public float pendingPosition = Float.MAX_VALUE;
    public SpringSpec spring;
    /**
     * The lower bound uses -Float.MAX_VALUE because Float.MIN_VALUE is the smallest positive
     * float, not the most negative one.
     */
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public boolean running;
    public boolean startValueSet;
    public final ArrayList endListeners = new ArrayList();

    public PhysicsAnimation(Object target, Property property, SpringSpec spring) {
        this.target = target;
        this.property = property;
        this.spring = spring;
    }

    public static FrameAnimationHandler getFrameHandler() {
        if (frameHandler.get() == null) {
            frameHandler.set(new FrameAnimationHandler());
        }
        return frameHandler.get();
    }

    /**
     * Writes straight to the target through the Property; no bounds are applied here.
     */
    public void applyValue(float value) {
        property.set(target, value);
    }
}
