// Stand-in for the ads service's banner: keeps what it is given; with no network it never fills.
package banner;

import android.content.Context;

public class BannerView extends BannerBase {
    public String adUnitId;
    public BannerSize adSize;
    public BannerRequest request;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void load(BannerRequest request) {
        this.request = request;
    }
}
