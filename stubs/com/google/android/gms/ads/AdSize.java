// Stand-in for the ads service's banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Width in dp. */
    public final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Keeps only the width; the real call also works out a height.
        return new AdSize(widthDp);
    }
}
