// Stand-in for the ads SDK's provider of the config it was made with.
package com.google.android.gms.internal.ads;

public final class qg0 extends bi2 {
    public qg0(ii1 value) {
        super(value);
    }

    public ii1 a() {
        return (ii1) c();
    }
}
