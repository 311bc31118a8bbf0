// Stand-in for the ads SDK's ad request (the same request under a second name).
package ads;

import adkit.RequestParams;

public class AdRequest extends RequestParams {
    public AdRequest(Object builder) {
        super(builder);
    }
}
