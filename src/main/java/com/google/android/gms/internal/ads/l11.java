/*
 * Passes each call to i, always under a "task." key built from name. b calls i.c. e calls i.d with
 * "f.", and h calls i.d with "s.". A task found in g (for b) or in h (for e and h) also adds a
 * "label." key. o ignores its argument.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Set;

public final class l11 implements gl1 {
    public final ml1 i;
    public final HashMap g = new HashMap();
    public final HashMap h = new HashMap();

    public l11(Set set, ml1 tracker) {
        this.i = tracker;
        // Each entry adds its a to g and its b to h, always with the value "ttc"; duplicate keys
        // just store the same value again.
        for (k11 entry : (Set<k11>) set) {
            this.g.put(entry.a, "ttc");
            this.h.put(entry.b, "ttc");
        }
    }

    @Override // com.google.android.gms.internal.ads.gl1
    public final void b(dl1 task, String name) {
        this.i.c("task." + name);
        if (this.g.containsKey(task)) {
            this.i.c("label." + this.g.get(task));
        }
    }

    @Override // com.google.android.gms.internal.ads.gl1
    public final void e(dl1 task, String name, Throwable error) {
        this.i.d("task." + name, "f.");
        if (this.h.containsKey(task)) {
            this.i.d("label." + this.h.get(task), "f.");
        }
    }

    @Override // com.google.android.gms.internal.ads.gl1
    public final void h(dl1 task, String name) {
        this.i.d("task." + name, "s.");
        if (this.h.containsKey(task)) {
            this.i.d("label." + this.h.get(task), "s.");
        }
    }

    @Override // com.google.android.gms.internal.ads.gl1
    public final void o(String name) {
    }
}
