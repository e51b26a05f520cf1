/*
 * A binder interface with one method, m2, which takes an il argument.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ll extends IInterface {
    void m2(il callback);
}
