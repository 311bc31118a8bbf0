// Stand-in for the ads SDK's request-to-parcel mapper: with no remote service the request goes as it is.
package adclient;

import android.content.Context;

public class RequestMapper {
    public static RequestConfig create(Context context, RequestConfig request) {
        return request;
    }
}
