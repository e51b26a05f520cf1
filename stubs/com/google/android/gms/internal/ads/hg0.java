// Stand-in for the ads SDK's object that a builder's graph provides, made from what the builder was given.
package com.google.android.gms.internal.ads;

public final class hg0 {
    public final wi0 a;
    public final pl0 b;
    public final ho0 c;
    public final j71 d;
    public final ag0 e;
    public final le0 f;

    public hg0(wi0 module, pl0 listener, ho0 handler, j71 d, ag0 settings, le0 f) {
        this.a = module;
        this.b = listener;
        this.c = handler;
        this.d = d;
        this.e = settings;
        this.f = f;
    }
}
