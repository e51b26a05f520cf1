// Stand-in for the ads SDK's owner.
package com.google.android.gms.internal.ads;

public final class ue0 {
}
