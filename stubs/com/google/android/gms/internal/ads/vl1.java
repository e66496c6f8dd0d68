// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

public interface vl1 {
    void f();

    void a(int format);

    void D(String value);
}
