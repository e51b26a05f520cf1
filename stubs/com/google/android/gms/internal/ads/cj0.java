// Stand-in for the ads SDK's provider of the module it was made with.
package com.google.android.gms.internal.ads;

public final class cj0 extends bi2 {
    public cj0(gb0 value) {
        super(value);
    }

    public gb0 a() {
        return (gb0) c();
    }
}
