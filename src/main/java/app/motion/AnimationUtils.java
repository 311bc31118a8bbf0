/*
 * Holds shared interpolator instances and small interpolation helpers; MotionSpec swaps platform
 * accelerate, decelerate and accelerate-decelerate interpolators for the table-based ones held
 * here.
 */
package app.motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.internal.ads.Fn;

import interpolator.TableInterpolator;

public abstract class AnimationUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final TableInterpolator accelerateDecelerateInterpolator = new TableInterpolator(TableInterpolator.ACCELERATE_DECELERATE_VALUES);
    public static final TableInterpolator accelerateInterpolator = new TableInterpolator();
    public static final TableInterpolator decelerateInterpolator = new TableInterpolator(TableInterpolator.DECELERATE_VALUES);

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        return Fn.c(endValue, startValue, fraction, startValue);
    }

    /** Interpolates between the two values while the input moves from startInput to endInput, clamped outside that range. */
    public static float clampedLerp(float startValue, float endValue, float startInput, float endInput, float input) {
        if (input <= startInput) {
            return startValue;
        }
        if (input >= endInput) {
            return endValue;
        }
        // Reaching here means startInput < input < endInput, so the divisor is positive: input 5
        // over 0..10 gives fraction 0.5. Equal bounds never reach the division for any non-NaN
        // input.
        return lerp(startValue, endValue, (input - startInput) / (endInput - startInput));
    }

    public static int lerpInt(float fraction, int startValue, int endValue) {
        // Rounds the scaled span before adding the start: fraction 0.25 from 10 to 20 gives
        // round(2.5) = 3, so 13. Fractions outside 0..1 extrapolate, since nothing clamps them.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }
}
