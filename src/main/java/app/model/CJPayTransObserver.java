/*
 * Receives payment results for TTCJPayTransActivity and, for a fixed set of result codes, brings
 * that activity back to the top; the event, monitor and web view callbacks do nothing.
 */
package app.model;

import com.android.ttcjpaysdk.ttcjpayactivity.TTCJPayTransActivity;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtilsInner;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class CJPayTransObserver implements TTCJPayObserver {
    public final TTCJPayTransActivity activity;

    public CJPayTransObserver(TTCJPayTransActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayCallback(TTCJPayResult result) {
        // Assigned to activity.b before branching, so it happens for every code, including codes
        // that trigger no relaunch.
        activity.b = result;
        switch (result.getCode()) {
            // These codes and 108 relaunch TTCJPayTransActivity with the flags below; any other
            // code only stores the result.
            case 0:
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:
            case 109:
            case 112:
            case 113:
                CJPayAccountManager.getInstance().getClass();
                CJPayIntentBuilder intent = new CJPayIntentBuilder(TTCJPayTransActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.flags = 603979776;
                intent.start(-1, activity);
                return;
            case 108:
                // Code 108 differs only in first setting the login status to 2 before the same
                // relaunch.
                TTCJPayUtilsInner.getInstance().updateLoginStatus(2);
                CJPayAccountManager.getInstance().getClass();
                intent = new CJPayIntentBuilder(TTCJPayTransActivity.class);
                intent.flags = 603979776;
                intent.start(-1, activity);
        }
    }

    @Override
    public void onEvent(String eventName, Map eventData) {

    }

    @Override
    public void onMonitor(String monitorType, int statusCode, JSONObject logData) {

    }

    @Override
    public void onWebViewInit(WeakReference webViewRef) {

    }
}
