package com.galnenix.vishnubhagwanphotoframes;

import startup.InitListener;

/**
 * Initialization callback whose completion needs no action here.
 */
public final class AlbumAdListener implements InitListener {
    @Override // startup.InitListener
    public final void onInitialized() {
    }
}
