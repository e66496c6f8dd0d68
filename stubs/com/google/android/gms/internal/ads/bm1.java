// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

/** The SDK's master switch for its renderers; off unless a caller turns it on. */
public final class bm1 {
    public static boolean enabled;

    public static boolean a() {
        return enabled;
    }
}
