// Stand-in for the animation file types with their file extensions.
package Y0;

public enum b_2 {
    JSON(".json"), ZIP(".zip"), GZIP(".gz");

    public final String a;

    b_2(String a) {
        this.a = a;
    }
}
