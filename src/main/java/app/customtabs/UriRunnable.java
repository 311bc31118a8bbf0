/*
 * Packs the four arguments of a relationship-validation result into a Runnable so the call can be
 * made later. The stub's callback is looked up when it runs, not when it is built.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

/** Replays onRelationshipValidationResult. */
public final class UriRunnable implements Runnable {
    private final CustomTabsServiceStub stub;
    private final int relation;
    private final Uri origin;
    private final boolean result;
    private final Bundle extras;

    public UriRunnable(CustomTabsServiceStub stub, int relation, Uri origin, boolean result, Bundle extras) {
        this.stub = stub;
        this.relation = relation;
        this.origin = origin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        // The arguments pass through unchanged, in the order the constructor took them.
        stub.callback.onRelationshipValidationResult(relation, origin, result, extras);
    }
}
