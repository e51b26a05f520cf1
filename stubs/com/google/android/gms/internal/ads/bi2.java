// Stand-in for the ads SDK's provider of the value it was made with.
package com.google.android.gms.internal.ads;

public class bi2 implements ji2 {
    private final Object value;

    public bi2(Object value) {
        this.value = value;
    }

    @Override
    public Object c() {
        return value;
    }
}
