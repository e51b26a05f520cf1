// Stand-in for the ads service's ad request and its builder.
package banner;

public class BannerRequest {
    public BannerRequest(Builder builder) {
    }

    public static class Builder {
    }
}
