/*
 * Reduces ObjectAnimators to per-property motion data: each animator's property name keys its
 * PropertyValuesHolder array in propertyValues and a MotionTiming with delay, duration,
 * interpolator, repeat count and repeat mode in timings. createFromResource inflates an animator
 * resource and passes createFromAnimators either an AnimatorSet's child list or a lone animator
 * wrapped in a one-item list. equals and hashCode compare timings only, so specs that differ only
 * in property values count as equal.
 */
package app.motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    public final SimpleArrayMap timings = new SimpleArrayMap(0);
    public final SimpleArrayMap propertyValues = new SimpleArrayMap(0);

    public static MotionSpec createFromResource(Context context, int resourceId) {
        try {
            // Any exception from inflation or from createFromAnimators is logged with the resource
            // id in hex and turns into a null result, so callers must handle null.
            Animator animator = AnimatorInflater.loadAnimator(context, resourceId);
            if (animator instanceof AnimatorSet) {
                // getChildAnimations gives only direct children, so a nested AnimatorSet reaches
                // createFromAnimators, fails its ObjectAnimator check, and the whole resource
                // yields null through the catch below.
                return createFromAnimators(((AnimatorSet) animator).getChildAnimations());
            }
            if (animator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return createFromAnimators(arrayList);
            }
            return null;
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(resourceId), e);
            return null;
        }
    }

    /**
     * An empty list gives an empty spec; a null or non-ObjectAnimator element throws
     * IllegalArgumentException, since instanceof is false for null, and the partly filled spec is
     * dropped.
     */
    public static MotionSpec createFromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                StringBuilder sb = new StringBuilder("Animator must be an ObjectAnimator: ");
                sb.append(animator);
                throw new IllegalArgumentException(sb.toString());
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            // put replaces an existing key, so when two animators share a property name the later
            // one's values and timing win.
            motionSpec.propertyValues.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are swapped for the table-based equivalents
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                // A null interpolator also maps to accelerate-decelerate; interpolators of any
                // other class pass through unchanged.
                interpolator = AnimationUtils.accelerateDecelerateInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.decelerateInterpolator;
            }
            MotionTiming motionTiming = new MotionTiming();
            // Repeat fields get defaults first and are then overwritten from the animator below,
            // so the animator's own repeat count and mode are what get stored.
            motionTiming.repeatCount = 0;
            motionTiming.repeatMode = ValueAnimator.RESTART;
            motionTiming.delay = startDelay;
            motionTiming.duration = duration;
            motionTiming.interpolator = interpolator;
            motionTiming.repeatCount = objectAnimator.getRepeatCount();
            motionTiming.repeatMode = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName2, motionTiming);
        }
        return motionSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        // Output starts on a new line with the class name and the identity hash in hex, then lists
        // timings only, e.g. app.motion.MotionSpec{1b6d3586 timings: {...}}.
        StringBuilder sb = new StringBuilder("\n");
        sb.append(MotionSpec.class.getName());
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(this.timings);
        sb.append("}\n");
        return sb.toString();
    }
}
