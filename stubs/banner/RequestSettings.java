// Stand-in for the ads service's request settings: the test device ids.
package banner;

import java.util.List;

public class RequestSettings {
    public final List testDeviceIds;

    public RequestSettings(List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
