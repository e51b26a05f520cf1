// Stand-in for the ads SDK's module.
package com.google.android.gms.internal.ads;

public final class gb0 {
}
