/*
 * Checks the line RewardItemLogger logs under the tag "entrv" for a reward: type and amount joined
 * by "===", or null and 0 when the delegate is missing or its calls throw RemoteException.
 */
package com.solnovio.initialgame;

import static org.junit.Assert.*;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.gb;
import com.google.android.gms.internal.ads.p00;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardItemLoggerTest {

    /**
     * The log is cleared first so that entry 0 is this call's line.
     */
    private static String logged(Object delegate) {
        ShadowLog.clear();
        new RewardItemLogger().a(new gb(delegate));
        return ShadowLog.getLogsForTag("entrv").get(0).msg;
    }

    @Test
    public void logsTypeAndAmountOrNullAndZero() {
        assertEquals("coins===10", logged(new p00() {
            public int a() { return 10; }
            public String d() { return "coins"; }
        }));
        assertEquals("null===0", logged(null));
        assertEquals("null===0", logged(new p00() {
            public int a() throws RemoteException { throw new RemoteException(); }
            public String d() throws RemoteException { throw new RemoteException(); }
        }));
        // The failing delegate also leaves a message under the tag "Ads", which is checked at
        // index 1.
        assertEquals("Could not forward getType to RewardItem", ShadowLog.getLogsForTag("Ads").get(1).msg);
    }
}
