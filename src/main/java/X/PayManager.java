/*
 * Holds one shared factory of pay tasks. Each task keeps the page's activity weakly, along with a
 * callback. Its execute either pays the order in the params through the payment SDK on that
 * activity, or reports a failure to the same callback that the SDK's own result would reach.
 */
package X;

import android.app.Activity;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;

import org.json.JSONObject;

/** Makes the pay tasks that pages start: each pays one order through the payment SDK on the page's activity. */
public final class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    private PayManager() {
    }

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public PayTask createPayTask(WeakReference<Activity> activityRef, PayCallback callback) {
        return new PayTask(activityRef, callback);
    }

    /** One payment: the order is the "data" object of the params. */
    public static final class PayTask {
        private final WeakReference<Activity> activityRef;
        private final PayCallback callback;

        PayTask(WeakReference<Activity> activityRef, PayCallback callback) {
            this.activityRef = activityRef;
            this.callback = callback;
        }

        public void execute(JSONObject params) {
            JSONObject order = params.optJSONObject("data");
            Activity activity = activityRef != null ? activityRef.get() : null;
            // A missing order, or one with no keys, fails before the activity is checked: params
            // without "data" give "no order to pay".
            if (order == null || order.length() == 0) {
                fail("no order to pay");
            } else if (activity == null || activity.isFinishing()) {
                fail("the page is gone");
            } else {
                TTCJPayUtils payUtils = TTCJPayUtils.getInstance();
                payUtils.setContext(activity);
                // The order goes to the SDK whole, as a map. A missing service becomes -1, sub_way
                // and referer become empty, and ext becomes "{}".
                payUtils.pay(ViewUtils2.jsonToMap(order), order.optInt("service", -1), order.optString("sub_way", ""),
                        order.optString("referer", ""), order.optString("ext", "{}"), callback);
            }
        }

        private void fail(String msg) {
            if (callback != null) {
                // The failure takes the form of an SDK result with the message under "msg", so
                // PayCallback gives the page code 0 and that text. With no callback, nothing is
                // reported.
                callback.onPayResult(new TTCJPayResult(TTCJPayResult.CODE_FAILED, Collections.singletonMap("msg", msg)));
            }
        }
    }
}
