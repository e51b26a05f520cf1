// Stand-in for the ads service's banner view: shows nothing and records its lifecycle.
package banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerBase extends FrameLayout {
    /** The last lifecycle call: null, "paused", "resumed" or "destroyed". */
    public String state;

    public BannerBase(Context context) {
        super(context);
    }

    public void destroy() {
        state = "destroyed";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }
}
