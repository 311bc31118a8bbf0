// Stand-in for the ads SDK's request builder (adclient.RequestConfigBuilder under another name).
package client;

import adclient.RequestConfigBuilder;

import java.util.List;

public class RequestBuilder extends RequestConfigBuilder {
    public final List<String> testDeviceIds = testDevices;
}
