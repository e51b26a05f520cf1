// Stand-in for the ads SDK's listener.
package com.google.android.gms.internal.ads;

public final class pl0 {
}
