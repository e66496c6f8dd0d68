// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package x1;

import com.google.android.gms.internal.ads.gb;

/** Told of the reward when a full-screen ad has been shown. */
public interface l_2 {
    void a(gb reward);
}
