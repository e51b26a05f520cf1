// Stand-in for the ads SDK's tracker: records each event it is given, in order.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class ml1 {
    public final List<String> events = new ArrayList<>();

    public void c(String name) {
        events.add(name);
    }

    public void d(String name, String suffix) {
        events.add(name + " " + suffix);
    }
}
