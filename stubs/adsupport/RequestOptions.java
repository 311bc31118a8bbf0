// Stand-in for the ads SDK's ad request type.
package adsupport;

public interface RequestOptions {
}
