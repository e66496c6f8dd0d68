// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.internal.ads;

import adclient.SettingsHolder;

/** One setting: its value lives in SettingsHolder.flags under the setting itself. */
public final class ml {
    public ml(Object defaultValue) {
        SettingsHolder.flags.values.put(this, defaultValue);
    }

    public Object d() {
        return SettingsHolder.flags.values.get(this);
    }
}
