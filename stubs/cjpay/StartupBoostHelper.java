/*
 * Stand-in for the startup-boost SDK (outside code, not served by a registry): it is told of each
 * intent a receiver handles; no startup is boosted here.
 */
package cjpay;

import android.content.Intent;

public final class StartupBoostHelper {
    private StartupBoostHelper() {
    }

    public static void onIntent(Intent intent) {
    }
}
