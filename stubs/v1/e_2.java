// Stand-in for the ads service's ad request and its builder, under their other names.
package v1;

import banner.BannerRequest;

public class e_2 extends BannerRequest {
    public e_2(a_2 builder) {
        super(builder);
    }

    public static class a_2 extends BannerRequest.Builder {
    }
}
