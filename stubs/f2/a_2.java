// Stand-in for the ads service's interstitial ad. With no network a load answers "no fill",
// unless a test's own call to serve(true) lets it serve.
package f2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

import v1.e_2;
import v1.j_2;

public class a_2 {
    private static boolean serving;
    private s_2 callback;

    public static void serve(boolean serve) {
        serving = serve;
    }

    /** Answers on the main thread, as the service does once a load ends. */
    public static void b(Context context, String unitId, e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (serving) {
                loadCallback.l(new a_2());
            } else {
                loadCallback.j(new j_2("No fill for " + unitId));
            }
        });
    }

    public void c(s_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad: it is shown, then dismissed. */
    public void e(Activity activity) {
        if (callback != null) {
            callback.m();
            callback.i();
        }
    }
}
