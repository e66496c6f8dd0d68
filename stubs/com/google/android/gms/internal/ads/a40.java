// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class a40 {
    public static void h(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
