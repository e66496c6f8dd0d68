/*
 * Reports whether the device runs API level 26, Oreo, or later.
 */
package platform;

import android.os.Build;

public final class VersionCheck {

    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
