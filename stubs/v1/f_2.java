// Stand-in for the ads service's banner size, under its other name.
package v1;

import android.content.Context;

import banner.BannerSize;

public class f_2 extends BannerSize {
    public f_2(int width) {
        super(width);
    }

    public static f_2 a(Context context, int widthDp) {
        return new f_2(adaptive(context, widthDp).width);
    }
}
