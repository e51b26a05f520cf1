// Stand-in for the ads SDK's callback that a binder call hands over.
package com.google.android.gms.internal.ads;

public interface il {
}
