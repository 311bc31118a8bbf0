// Stand-in for the ads SDK's native ad request.
package adclient;

public class RequestConfig {
    public RequestConfig(RequestConfigBuilder builder) {
    }
}
