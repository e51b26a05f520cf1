// Stand-in for the ads SDK's holder of an ad's context, info, config and state.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class se0 {
    public final Context a;
    public final g40 b;
    public final ii1 c;
    public final ui1 d;

    public se0(Context context, g40 info, ii1 config, ui1 state) {
        this.a = context;
        this.b = info;
        this.c = config;
        this.d = state;
    }
}
