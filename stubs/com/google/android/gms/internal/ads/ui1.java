// Stand-in for the ads SDK's state.
package com.google.android.gms.internal.ads;

public final class ui1 {
}
