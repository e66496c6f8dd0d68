// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface p00 {
    int a() throws RemoteException;

    String d() throws RemoteException;
}
