// Stand-in for the ads SDK's module of a value and an optional extra.
package com.google.android.gms.internal.ads;

public final class le0 {
    public final int a;
    public final Object b;

    public le0(int value, Object extra) {
        this.a = value;
        this.b = extra;
    }
}
