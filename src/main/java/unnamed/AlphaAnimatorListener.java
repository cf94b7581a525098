/*
 * Applies each frame of a ValueAnimator as the alpha of a view reached through the target, with
 * kind choosing the holder type: 0 a ViewHolder, 1 a FadeHolder's contentView, any other a
 * CardHolder. Kinds 0 and 1 cast the animated value straight to Float, while the default kind
 * skips frames whose value is not a Float.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener
    implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Must match the runtime type of target, or the cast in onAnimationUpdate throws
     * ClassCastException on the first frame.
     */
    public final int kind;
    public final Object target;

   

    public AlphaAnimatorListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
				int kind = this.kind;
        Object obj = this.target;
				switch (kind) {
            case 0: {
                ViewHolder holder = (ViewHolder) obj;
                Object value = anim.getAnimatedValue();
                holder.view.setAlpha((Float) value);
                return;
            }
            case 1: {
                FadeHolder fade = (FadeHolder) obj;
                float alpha = ((Float) anim.getAnimatedValue()).floatValue();
                fade.contentView.setAlpha(alpha);
                return;
            }
            default: {
                CardHolder card = (CardHolder) obj;
                Object animated = anim.getAnimatedValue();
                Float fraction;
                if (animated instanceof Float) {
                     fraction = (Float) animated;
                } else {
                     fraction = null;
                }

                if (fraction != null) {
                    card.view.setAlpha(fraction.floatValue());
                }
            }
        }

    
    }
}
