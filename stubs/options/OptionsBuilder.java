// Stand-in for the ads SDK's video options builder (builders.VideoOptionsBuilder under another name).
package options;

import builders.VideoOptionsBuilder;

public class OptionsBuilder extends VideoOptionsBuilder {
    public OptionsBuilder(int kind) {
        super(kind);
    }
}
