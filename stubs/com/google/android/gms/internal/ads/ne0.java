// Stand-in for the ads SDK's provider of settings.
package com.google.android.gms.internal.ads;

public final class ne0 extends bi2 {
    public ne0(sk0 settings) {
        super(settings);
    }

    @Override
    public sk0 c() {
        return (sk0) super.c();
    }
}
