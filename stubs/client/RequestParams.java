// Stand-in for the ads SDK's native ad request (adclient.RequestConfig under another name).
package client;

import adclient.RequestConfig;

public class RequestParams extends RequestConfig {
    public RequestParams(RequestBuilder builder) {
        super(builder);
    }
}
