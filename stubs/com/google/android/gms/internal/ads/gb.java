// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

/** A reward; h is the p00 that answers its amount and type, or null. */
public final class gb {
    public final Object h;

    public gb(Object h) {
        this.h = h;
    }
}
