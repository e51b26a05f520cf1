/*
 * Receives the callback when ad initialization finishes for Album; the body is empty, so the
 * status is never inspected.
 */
package com.galnenix.vishnubhagwanphotoframes;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AlbumAdListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
