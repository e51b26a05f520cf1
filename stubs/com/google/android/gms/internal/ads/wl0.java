// Stand-in for the ads SDK's provider of the listener it holds.
package com.google.android.gms.internal.ads;

public final class wl0 implements ji2 {
    public final pl0 a;

    public wl0(pl0 listener) {
        this.a = listener;
    }

    @Override
    public Object c() {
        return a;
    }
}
