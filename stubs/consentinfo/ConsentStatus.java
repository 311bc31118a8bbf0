// Stand-in for the consent SDK's consent information: whether ads may be requested.
package consentinfo;

public interface ConsentStatus {
    boolean canRequestAds();
}
