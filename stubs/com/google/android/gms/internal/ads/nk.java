// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

public final class nk {
    /** The pattern that an ad request's value must match; by default only the empty text. */
    public static final ml m7 = new ml("");
}
