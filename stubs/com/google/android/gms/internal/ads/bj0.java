// Stand-in for the ads SDK's provider of the state it was made with.
package com.google.android.gms.internal.ads;

public final class bj0 extends bi2 {
    public bj0(ui1 value) {
        super(value);
    }

    public ui1 a() {
        return (ui1) c();
    }
}
