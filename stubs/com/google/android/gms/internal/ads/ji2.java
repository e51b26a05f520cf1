// Stand-in for the ads SDK's provider: c() gives the value.
package com.google.android.gms.internal.ads;

public interface ji2 {
    Object c();
}
