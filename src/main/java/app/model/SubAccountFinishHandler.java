/*
 * Decides where the bundle of a finished account flow goes. It either opens a sub-account
 * completion page over the current activity or passes the bundle to the shared dispatcher.
 */
package app.model;

import android.os.Bundle;

import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.bytedance.router.SmartRoute;
import com.bytedance.router.SmartRouter;

import java.util.List;

public final class SubAccountFinishHandler implements AccountBundleHandler {
    @Override
    public final void routeSubAccountFinish(Bundle bundle) {
        // A null bundle cannot carry the flags checked below, so it goes straight to the
        // dispatcher.
        if (bundle == null) {
            List handlers = AccountBundleHandlers.handlers;
            AccountBundleDispatcher.dispatch(bundle);
            return;
        }
        AppMonitor appMonitor = AppMonitor.INSTANCE;
        // The route opens only when there is a current activity, the create flag is true and the
        // skip flag is false. Missing flags read as false, so a bundle with neither key is
        // dispatched instead.
        if (appMonitor.getCurrentActivity() != null && bundle.getBoolean("is_sub_account_create", false) && !bundle.getBoolean("skip_sub_create_tips", false)) {
            String sb = "//account/sub_account_finish";
            SmartRoute buildRoute = SmartRouter.buildRoute(appMonitor.getCurrentActivity(), sb);
            buildRoute.withParam(bundle);
            buildRoute.open();
            return;
        }
        List handlers = AccountBundleHandlers.handlers;
        AccountBundleDispatcher.dispatch(bundle);
    }
}
