// Stand-in for the ads service's entry point: no network; initialisation is done at once.
package com.google.android.gms.ads;

import android.content.Context;

import a2.c_2;
import banner.RequestSettings;
import startup.InitListener;

public final class MobileAds {
    /** The settings last handed to b. */
    public static RequestSettings settings;

    public static void a(Context context, InitListener listener) {
        listener.onInitialized();
    }

    public static void a(Context context, c_2 listener) {
        listener.a();
    }

    public static void b(RequestSettings requestSettings) {
        settings = requestSettings;
    }
}
