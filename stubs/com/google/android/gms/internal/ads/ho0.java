// Stand-in for the ads SDK's handler.
package com.google.android.gms.internal.ads;

public final class ho0 {
}
