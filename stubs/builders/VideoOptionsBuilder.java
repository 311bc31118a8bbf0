// Stand-in for the ads SDK's video options builder.
package builders;

public class VideoOptionsBuilder {
    public boolean enabled;

    public VideoOptionsBuilder(int kind) {
    }
}
