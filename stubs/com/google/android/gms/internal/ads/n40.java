// Stand-in for the ads SDK's shared executors.
package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class n40 {
    /** The shared background executor. */
    public static final Executor f = AsyncTask.THREAD_POOL_EXECUTOR;
}
