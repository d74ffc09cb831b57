package shared;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.bytedance.android.btm.api.BtmPage;
import com.bytedance.android.btm.api.BtmSDK;
import com.bytedance.android.btm.api.model.PageFinder;

import org.json.JSONObject;

/**
 * Builds the BTM chain of an element that a page shows: the BTM id of the page (as {@link BtmSDK}
 * has it registered, else its activity's {@link BtmPage} value) followed by the element's own id
 * (the call's "btm"), joined by "|".
 * Fails without an element id, or when the view's page carries no BTM id.
 */
public final class BtmChainCreator {
    private BtmChainCreator() {
    }

    public static void createChain(JSONObject params, View view, ChainCallback callback) {
        String btm = params.optString("btm");
        if (btm.isEmpty()) {
            callback.onFailure("btm is empty");
            return;
        }
        String page = view == null ? null : pageBtm(view.getContext());
        if (page == null || page.isEmpty()) {
            callback.onFailure("the view's page has no btm");
            return;
        }
        callback.onChain(page + "|" + btm);
    }

    private static String pageBtm(Context context) {
        while (context != null) {
            String registered = BtmSDK.getPageId(PageFinder.via(context));
            if (registered != null) {
                return registered;
            }
            BtmPage page = context.getClass().getAnnotation(BtmPage.class);
            if (page != null) {
                return page.value();
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
