// Stand-in for the consent SDK's per-application store.
package W1;

import android.app.Application;

public final class d_2 {
    public final Application application;

    public d_2(Application application) {
        this.application = application;
    }
}
