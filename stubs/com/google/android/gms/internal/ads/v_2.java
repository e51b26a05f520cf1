// Stand-in for the ads SDK's precondition checks.
package com.google.android.gms.internal.ads;

public final class v_2 {
    /** Rejects a null. */
    public static void h(Object value) {
        if (value == null) {
            throw new NullPointerException("A required value is null");
        }
    }
}
