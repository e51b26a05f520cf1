// Stand-in for the ads service's request settings, under their other name.
package v1;

import java.util.List;

import banner.RequestSettings;

public class n_2 extends RequestSettings {
    public n_2(List testDeviceIds) {
        super(testDeviceIds);
    }
}
