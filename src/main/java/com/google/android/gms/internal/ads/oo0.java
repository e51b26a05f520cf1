/*
 * A provider with two modes, chosen by a, which each constructor sets. Mode 0 pulls values from
 * four providers and a ne0, sets them on the builder from component.e(), and returns the hg0 from
 * the built object's W0. Mode 1 pulls a Context and three values, wraps them in an se0, and
 * returns that inside a pm0 together with n40.f. Fields b to f hold different types in each mode.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements ai2 {
    public final int a;
    public final ji2 b;
    public final ji2 c;
    public final ji2 d;
    public final ji2 e;
    public final Object f;

    public oo0(bi2 componentProvider, ji2 moduleProvider, ji2 listenerProvider, ji2 handlerProvider, ne0 settingsProvider) {
        this.a = 0;
        this.b = componentProvider;
        this.c = moduleProvider;
        this.d = listenerProvider;
        this.e = handlerProvider;
        this.f = settingsProvider;
    }

    public oo0(ue0 owner, ji2 contextProvider, fa0 infoProvider, ji2 configProvider, bj0 stateProvider) {
        this.a = 1;
        this.f = owner;
        this.b = contextProvider;
        this.c = infoProvider;
        this.d = configProvider;
        this.e = stateProvider;
    }

    @Override
    public final Object c() {
        // The casts in each branch match what the constructor that set a stored, so the two modes'
        // fields must not be mixed.
        switch (this.a) {
            case 0: {
                q90 component = (q90) this.b.c();
                gb0 module = ((cj0) this.c).a();
                pl0 listener = ((wl0) this.d).a;
                ho0 handler = ((jo0) this.e).a;
                sk0 settings = ((ne0) this.f).c();
                ya0 builder = component.e();
                builder.e = new wi0(module);
                builder.d = listener;
                builder.i = handler;
                builder.f = new j71(0, null);
                builder.g = new ag0(settings, null);
                builder.h = new le0(0, null);
                hg0 result = (hg0) builder.f().W0.c();
                v_2.h(result);
                return result;
            }
            default: {
                Context context = (Context) this.b.c();
                g40 info = ((fa0) this.c).a();
                ii1 config = ((qg0) this.d).a();
                ui1 state = ((bj0) this.e).a();
                return new pm0(new se0(context, info, config, state), n40.f);
            }
        }
    }
}
