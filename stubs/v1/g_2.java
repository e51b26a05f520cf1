// Stand-in for the ads service's banner view, under its other name.
package v1;

import android.content.Context;

import banner.BannerView;

public class g_2 extends BannerView {
    public g_2(Context context) {
        super(context);
    }

    public void a() {
        destroy();
    }

    public void b(e_2 request) {
        load(request);
    }

    public void c() {
        pause();
    }

    public void d() {
        resume();
    }
}
