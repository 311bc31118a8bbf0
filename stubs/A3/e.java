// Stand-in for Kotlin's parameter null check.
package A3;

public final class e {
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
