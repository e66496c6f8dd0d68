// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package adclient;

import java.util.HashMap;
import java.util.Map;

/** The ad settings in force, each keyed by its setting. */
public final class SettingsHolder {
    public static final SettingsHolder flags = new SettingsHolder();

    public final Map<Object, Object> values = new HashMap<Object, Object>();
}
