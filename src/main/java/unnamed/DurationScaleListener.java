/*
 * Copies each new system animator duration scale into the handler's durationScale field. The
 * listener holds the handler strongly.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final FrameAnimationHandler handler;

    public DurationScaleListener(FrameAnimationHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(float scale) {
        handler.durationScale = scale;
    }
}
