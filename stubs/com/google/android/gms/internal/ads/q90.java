// Stand-in for the ads SDK's component: e() gives a fresh builder.
package com.google.android.gms.internal.ads;

public final class q90 {
    public ya0 e() {
        return new ya0();
    }
}
