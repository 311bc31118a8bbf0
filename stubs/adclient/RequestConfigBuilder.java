// Stand-in for the ads SDK's request builder.
package adclient;

import java.util.ArrayList;
import java.util.List;

public class RequestConfigBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
