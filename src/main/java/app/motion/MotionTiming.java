/*
 * A mutable holder for one property's animation timing, with equals and hashCode defined on its
 * values so that two timings built alike compare equal.
 */
package app.motion;

import android.animation.TimeInterpolator;

/** The timing of one animated property; compared by value, so MotionSpec equality holds. */
public final class MotionTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object obj) {
        // The interpolator is compared by identity, so two distinct interpolator objects that
        // behave the same make the timings unequal.
        return obj instanceof MotionTiming t && delay == t.delay && duration == t.duration && interpolator == t.interpolator
                && repeatCount == t.repeatCount && repeatMode == t.repeatMode;
    }

    @Override
    public int hashCode() {
        // identityHashCode matches the identity comparison that equals uses for the interpolator.
        return (int) (delay * 31 + duration) * 31 + System.identityHashCode(interpolator) + repeatCount * 7 + repeatMode;
    }

    @Override
    public String toString() {
        return "MotionTiming{delay=" + delay + ", duration=" + duration + ", interpolator=" + interpolator
                + ", repeatCount=" + repeatCount + ", repeatMode=" + repeatMode + '}';
    }
}
