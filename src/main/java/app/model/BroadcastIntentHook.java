/*
 * Singleton broadcast listener that reports the first Intent found in a broadcast call's arguments
 * to BroadcastHelper with a receiver target.
 */
package app.model;

import android.app.Application;
import android.content.Intent;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BroadcastIntentHook implements BroadcastHook {
    public static final BroadcastIntentHook instance = new BroadcastIntentHook();

    @Override
    public final void reset() {
    }

    @Override
    public final List getMethodNames() {
        // Watches both the plain and the with-feature broadcast method names; a new mutable list
        // is built on each call.
        return CollectionsKt.mutableListOf("broadcastIntent", "broadcastIntentWithFeature");
    }

    @Override
    public final void onBroadcastIntent(Object[] args) {
        // Null args, or args with no Intent, do nothing; e.g. args [String, Intent, Intent]
        // dispatch only the element at index 1.
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object arg = args[i];
                if (!(arg instanceof Intent)) {
                    i++;
                } else {
                    // Only the first intent argument is reported
                    Application application = AppHolderService.INSTANCE.application();
                    BroadcastHelper.dispatch(application, (Intent) arg, BroadcastTarget.RECEIVER);
                    return;
                }
            }
        }
    }
}
