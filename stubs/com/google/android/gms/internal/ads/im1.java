// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

/** The renderer that does nothing. */
public final class im1 implements vl1 {
    @Override
    public void f() {
    }

    @Override
    public void a(int format) {
    }

    @Override
    public void D(String value) {
    }
}
