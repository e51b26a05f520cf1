// Stand-in for the ads SDK's pair of a start task and a finish task.
package com.google.android.gms.internal.ads;

public final class k11 {
    public final dl1 a;
    public final dl1 b;

    public k11(dl1 start, dl1 finish) {
        this.a = start;
        this.b = finish;
    }
}
