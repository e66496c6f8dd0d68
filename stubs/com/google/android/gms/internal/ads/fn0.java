// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

public final class fn0 {
    public final aw0 ad;
    public final k40 position;

    public fn0(aw0 ad, k40 position) {
        this.ad = ad;
        this.position = position;
    }
}
