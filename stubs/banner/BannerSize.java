// Stand-in for the ads service's banner size.
package banner;

import android.content.Context;

public class BannerSize {
    /** Width in dp. */
    public final int width;

    public BannerSize(int width) {
        this.width = width;
    }

    public static BannerSize adaptive(Context context, int widthDp) {
        return new BannerSize(widthDp);
    }
}
