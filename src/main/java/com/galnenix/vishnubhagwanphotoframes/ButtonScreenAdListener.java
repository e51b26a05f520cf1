package com.galnenix.vishnubhagwanphotoframes;

import startup.InitListener;

/**
 * Initialization callback; no action is taken once ads are ready.
 */
public final class ButtonScreenAdListener implements InitListener {
    @Override // startup.InitListener
    public final void onInitialized() {
    }
}
