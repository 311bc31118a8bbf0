// Stand-in for the ads SDK's load error; the stand-in loads all end in NO_FILL.
package aderrors;

public final class AdLoadError {
    public static final AdLoadError NO_FILL = new AdLoadError(3, "No fill.");

    public final int code;
    public final String message;

    private AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
