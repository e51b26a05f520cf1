// Stand-in for the ads SDK's ad's info.
package com.google.android.gms.internal.ads;

public final class g40 {
}
