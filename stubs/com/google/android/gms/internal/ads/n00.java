// Stand-in for the ads SDK's object read from a parcel: a text and a number.
package com.google.android.gms.internal.ads;

public final class n00 {
    public final String a;
    public final int b;

    public n00(String text, int number) {
        this.a = text;
        this.b = number;
    }
}
