// Stand-in for Kotlin's class-reference factory.
package A3;

public final class i_2 {
    public static c_2 a(Class cls) {
        return new c_2(cls);
    }
}
