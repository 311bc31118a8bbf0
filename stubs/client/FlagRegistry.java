// Stand-in for the ads SDK's flag registry: config.AdConfig under another name.
package client;

public class FlagRegistry extends config.AdConfig {
}
