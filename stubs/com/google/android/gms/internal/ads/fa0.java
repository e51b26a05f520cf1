// Stand-in for the ads SDK's provider of the ad's info it was made with.
package com.google.android.gms.internal.ads;

public final class fa0 extends bi2 {
    public fa0(g40 value) {
        super(value);
    }

    public g40 a() {
        return (g40) c();
    }
}
