// Stand-in for the ads SDK's provider of the handler it holds.
package com.google.android.gms.internal.ads;

public final class jo0 implements ji2 {
    public final ho0 a;

    public jo0(ho0 handler) {
        this.a = handler;
    }

    @Override
    public Object c() {
        return a;
    }
}
