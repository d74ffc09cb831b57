package shared;

import android.content.Intent;

/**
 * Looks at each intent a component (receiver, widget) gets: a component that starts the process
 * boosts its start (X.StartupBoostHelper) before it handles the intent.
 */
public final class StartupBoostHelper {
    private StartupBoostHelper() {
    }

    public static void inspectIntent(Intent intent) {
        if (intent != null) {
            X.StartupBoostHelper.boost();
        }
    }
}
