// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package p2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.gb;

import x1.e_2;
import x1.l_2;

/** A full-screen ad. This stand-in loads at once and carries a reward with no amount or type. */
public final class b_2 {
    public final gb reward = new gb(null);
    public boolean shown;

    public static void load(Context context, e_2 request, i2.b_2 callback) {
        callback.n(new b_2());
    }

    public void show(Activity activity, l_2 rewardListener) {
        shown = true;
        rewardListener.a(reward);
    }
}
