// Stand-in for the support library's lookup-table interpolators: linear interpolation through a table of values.
package interpolator;

import android.view.animation.Interpolator;

public final class TableInterpolator implements Interpolator {
    public static final float[] ACCELERATE_DECELERATE_VALUES = table(0);
    public static final float[] DECELERATE_VALUES = table(2);
    private final float[] values;

    // Accelerating table.
    public TableInterpolator() {
        this(table(1));
    }

    public TableInterpolator(float[] values) {
        this.values = values;
    }

    // 21 samples over 0..1: 0 ease in and out, 1 accelerate (t^2), 2 decelerate.
    private static float[] table(int kind) {
        float[] v = new float[21];
        for (int i = 0; i < v.length; i++) {
            float t = i / 20f;
            v[i] = kind == 0 ? (float) (0.5 - Math.cos(t * Math.PI) / 2) : kind == 1 ? t * t : 1 - (1 - t) * (1 - t);
        }
        return v;
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        }
        if (input <= 0) {
            return 0;
        }
        float pos = input * (values.length - 1);
        int i = (int) pos;
        return values[i] + (pos - i) * (values[i + 1] - values[i]);
    }
}
