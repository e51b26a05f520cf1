// Stand-in for the ads SDK's task listener.
package com.google.android.gms.internal.ads;

public interface gl1 {
    void b(dl1 task, String name);

    void e(dl1 task, String name, Throwable error);

    void h(dl1 task, String name);

    void o(String name);
}
