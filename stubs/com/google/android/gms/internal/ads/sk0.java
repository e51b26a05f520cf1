// Stand-in for the ads SDK's settings.
package com.google.android.gms.internal.ads;

public final class sk0 {
}
