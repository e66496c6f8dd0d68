// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

public final class tl {
    public static final ml b = new ml(Boolean.FALSE);
    public static final ml c = new ml(Boolean.FALSE);
    public static final ml d = new ml(Boolean.FALSE);
    public static final ml e = new ml(Boolean.FALSE);
}
