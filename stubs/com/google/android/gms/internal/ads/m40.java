// Stand-in for the ads SDK's executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface m40 extends Executor {
}
