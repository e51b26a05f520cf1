// Stand-in for the support library's permission check helper.
package contextcompat;

import android.content.Context;

public final class Permissions {
    /** 0 when the permission is granted, otherwise denied. */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
