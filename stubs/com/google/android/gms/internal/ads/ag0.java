// Stand-in for the ads SDK's module of a value and an optional extra.
package com.google.android.gms.internal.ads;

public final class ag0 {
    public final sk0 a;
    public final Object b;

    public ag0(sk0 value, Object extra) {
        this.a = value;
        this.b = extra;
    }
}
