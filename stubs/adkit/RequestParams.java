// Stand-in for the ads SDK's ad request, made from its builder.
package adkit;

import adsupport.RequestOptions;

public class RequestParams implements RequestOptions {
    public RequestParams(Object builder) {
    }
}
