/*
 * Receives the Mobile Ads SDK callback for when initialization completes and ignores the reported
 * status. Share passes it to MobileAds.initialize.
 */
package com.galnenix.vishnubhagwanphotoframes;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {
	@Override
	public final void onInitializationComplete(InitializationStatus status) {

	}
}
