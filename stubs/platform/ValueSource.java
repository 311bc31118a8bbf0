// Stand-in for the platform value source: the number of processors available to the runtime.
package platform;

public final class ValueSource {
    public static int current() {
        return Runtime.getRuntime().availableProcessors();
    }
}
