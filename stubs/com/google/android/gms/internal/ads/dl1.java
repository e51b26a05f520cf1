// Stand-in for the ads SDK's task.
package com.google.android.gms.internal.ads;

public class dl1 {
}
