// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The renderer for one ad type; it only keeps what it is given. */
public final class wl1 implements vl1 {
    public final int type;
    public int format;
    public String value;

    public wl1(Context context, int type) {
        this.type = type;
    }

    @Override
    public void f() {
    }

    @Override
    public void a(int format) {
        this.format = format;
    }

    @Override
    public void D(String value) {
        this.value = value;
    }
}
