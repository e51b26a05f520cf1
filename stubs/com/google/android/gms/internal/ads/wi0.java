// Stand-in for the ads SDK's module wrapper.
package com.google.android.gms.internal.ads;

public final class wi0 {
    public final gb0 a;

    public wi0(gb0 module) {
        this.a = module;
    }
}
