// Stand-in for the animation library's path utilities: trims a path to a fraction of its length.
package b1;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class g_2 {
    public static final B3.b_2 a = new B3.b_2();

    public static void a(Path path, float start, float end, float offset) {
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float from = (start + offset) * length;
        float to = (end + offset) * length;
        if (from >= length) {
            from -= length;
            to -= length;
        }
        Path trimmed = new Path();
        measure.getSegment(from, Math.min(to, length), trimmed, true);
        if (to > length) {
            measure.getSegment(0, to - length, trimmed, true);
        }
        path.set(trimmed);
    }
}
