// Stand-in for the ads SDK's factory, a provider.
package com.google.android.gms.internal.ads;

public interface ai2 extends ji2 {
}
