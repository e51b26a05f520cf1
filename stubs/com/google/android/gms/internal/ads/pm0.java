// Stand-in for the ads SDK's pairing of an se0 with the executor it runs on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class pm0 {
    public final se0 a;
    public final Executor b;

    public pm0(se0 holder, Executor executor) {
        this.a = holder;
        this.b = executor;
    }
}
