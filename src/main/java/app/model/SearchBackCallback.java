/*
 * Back-press handler, enabled from construction, that reports a search back to
 * SearchBackServiceImpl for its Activity, then forwards an onBackPressed event to HybridBridge.
 */
package app.model;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.ss.android.ugc.aweme.search.back.SearchBackServiceImpl;

public final class SearchBackCallback extends OnBackPressedCallback {
    public final SearchBackServiceImpl service;
    public final Activity activity;

    public SearchBackCallback(SearchBackServiceImpl searchBackServiceImpl, Activity activity) {
        super(true);
        this.service = searchBackServiceImpl;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.service.onSearchBack(this.activity);
        // The callback stored on the service is removed from dispatch and cleared, so it no longer
        // receives back presses.
        OnBackPressedCallback onBackPressedCallback = this.service.backPressedCallback;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.remove();
        }
        this.service.backPressedCallback = null;
        // Any exception from the bridge dispatch is caught and ignored, so the service work above
        // still counts as done.
        try {
            HybridBridge.INSTANCE.dispatchEvent("onBackPressed", new String[]{null}, false);
        } catch (Exception unused) {
        }
    }
}
