/*
 * Logs a reward's type and amount under the tag "entrv", reading both through the object held in
 * the reward's h field.
 */
package com.solnovio.initialgame;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.a40;
import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.p00;

import x1.l_2;

public final class RewardItemLogger
        implements l_2 {

    @Override
    public final void a(gb reward) {
        Object delegate = reward.h;
        int amount = 0;
        // A null delegate skips both reads, so the log shows null===0. A RemoteException in either
        // read is logged and falls back to the same 0 or null.
        if (delegate != null) {
            try {
                amount = ((p00) delegate).a();
            }
            catch (RemoteException remoteException) {
                a40.h("Could not forward getAmount to RewardItem", remoteException);
                amount = 0;
            }
        }

        String type = null;
        if (delegate != null) {
            try {
                type = ((p00) delegate).d();
            }
            catch (RemoteException remoteException) {
                a40.h("Could not forward getType to RewardItem", remoteException);
                type = null;
            }
        }
        // For example, type "coins" with amount 5 logs "coins===5".
        Log.d("entrv", type + "===" + amount);
    }
}
