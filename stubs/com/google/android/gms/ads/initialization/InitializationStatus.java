// Stand-in for the ads service's initialisation status; nothing here reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
