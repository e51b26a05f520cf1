// Stand-in for the ads SDK's config.
package com.google.android.gms.internal.ads;

public final class ii1 {
}
