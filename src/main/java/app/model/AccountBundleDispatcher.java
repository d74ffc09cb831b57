/*
 * The shared end of the account flows: finish hands the flow's bundle to the AccountBundleHandler
 * that ServiceManager finds (or straight to dispatch when there is none); dispatch hands it to
 * every listener of AccountBundleHandlers.
 */
package app.model;

import android.os.Bundle;

import com.ss.android.ugc.aweme.framework.services.ServiceManager;

public final class AccountBundleDispatcher {
    private AccountBundleDispatcher() {
    }

    public static void finish(Bundle bundle) {
        AccountBundleHandler handler = ServiceManager.get().getService(AccountBundleHandler.class);
        if (handler != null) {
            handler.routeSubAccountFinish(bundle);
        } else {
            dispatch(bundle);
        }
    }

    public static void dispatch(Bundle bundle) {
        for (AccountBundleHandlers.Listener listener : AccountBundleHandlers.handlers) {
            listener.onAccountBundle(bundle);
        }
    }
}
