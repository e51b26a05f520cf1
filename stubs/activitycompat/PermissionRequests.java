// Stand-in for the support library's permission request helper.
package activitycompat;

import android.app.Activity;

public final class PermissionRequests {
    /** The answer comes to the activity's onRequestPermissionsResult with the code. */
    public static void request(int code, Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, code);
    }
}
