// Stand-in for the consent SDK's consent information: consent is not required here, so an update
// ends at once with no error and ads may always be requested.
package W1;

import android.app.Activity;

import java.util.function.Consumer;

import consentinfo.ConsentStatus;

public final class M_2 implements ConsentStatus {

    public boolean a() {
        return canRequestAds();
    }

    @Override
    public boolean canRequestAds() {
        return true;
    }

    /** Updates the consent state and shows a form when one is required; hands on the form error, null here. */
    public void requestConsentInfoUpdate(Activity activity, Consumer<Object> onDone) {
        onDone.accept(null);
    }
}
