/*
 * Stand-in for the security SDK's inlet check of exported activities (outside code, not served by
 * a registry): an intent from another app whose extras cannot be read loses its extras, so the
 * activity does not crash on them.
 */
package com.bytedance.squirtle.security.inlet.entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ExportedComposeEntry {
    private ExportedComposeEntry() {
    }

    public static void onExportedActivityInlet(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        try {
            intent.getExtras();
            intent.hasExtra("");
        } catch (RuntimeException e) {
            intent.replaceExtras((Bundle) null);
        }
    }
}
