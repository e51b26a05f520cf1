/*
 * Holds an m40 executor and an f40 value in two final fields.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ll1 {
    public final Executor a;
    public final f40 b;

    public ll1(m40 executor, f40 callback) {
        this.a = executor;
        this.b = callback;
    }
}
