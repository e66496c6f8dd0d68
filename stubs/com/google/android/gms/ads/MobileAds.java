// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Initialisation has nothing to wait for here, so it is complete at once. */
    public static void a(Context context, d2.b_2 listener) {
        listener.a();
    }
}
