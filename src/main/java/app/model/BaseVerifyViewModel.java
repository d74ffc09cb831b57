/*
 * The base of the cjpay verify view models (password-free, token, member ...) that a VerifyHost
 * holds. firstStart hands a model the verify code it was started with; a model sends its confirm
 * request through h.verifyCallback and hears the answer through handleConfirmResult,
 * onConfirmMessage or onConfirmFailed. isProcessing is true while a request or page is pending.
 */
package app.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.android.ttcjpaysdk.base.ui.data.CJPayButtonInfo;
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeConfirmResponseBean;
import com.bytedance.router.SmartRouter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public abstract class BaseVerifyViewModel {
    public final VerifyHost h;
    private boolean processing;

    public BaseVerifyViewModel(VerifyHost host) {
        this.h = host;
    }

    public boolean isProcessing() {
        return processing;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    public abstract void onConfirmFailed();

    public abstract void onConfirmMessage(CJPayTradeConfirmResponseBean bean);

    public abstract void doConfirmAgain(JSONObject retryParams);

    public abstract int getPageCode();

    public abstract int getVerifyTypeCode();

    public abstract String getTitle();

    public abstract boolean canHandle(CJPayTradeConfirmResponseBean bean, BaseVerifyViewModel currentModel);

    public abstract boolean handleConfirmResult(CJPayTradeConfirmResponseBean bean);

    public abstract void firstStart(int code, int from, int custom, boolean fromConfirm);

    /** The page name that the common page events carry: the verify page's title. */
    public String getCommonPageName() {
        return getTitle();
    }

    /** The host's merchant info, as a copy, for pages that this model opens. */
    public JSONObject getBackUpHostInfo() {
        try {
            return new JSONObject(h.getHostInfo().toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Shows the server's button info as a dialog: its title, text and button; a button with a
     * jump_url opens that page.
     */
    public void handleButtonInfo(Activity activity, CJPayButtonInfo buttonInfo) {
        if (activity == null || activity.isFinishing() || buttonInfo == null) {
            return;
        }
        String buttonText = TextUtils.isEmpty(buttonInfo.button_desc) ? "确定" : buttonInfo.button_desc;
        String jumpUrl = buttonInfo.jump_url;
        new AlertDialog.Builder(activity)
                .setTitle(buttonInfo.main_title)
                .setMessage(buttonInfo.page_desc)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    dialog.dismiss();
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        SmartRouter.buildRoute(activity, jumpUrl).open();
                    }
                })
                .show();
    }

    /**
     * The answer of a page this model opened: code 0 sends the confirm request again with the
     * page's data; any other answer (closed, failed) leaves the model idle.
     */
    public void processResult(Map<String, Object> result) {
        if (result == null) {
            return;
        }
        Object code = result.get("code");
        if (code == null || !"0".equals(String.valueOf(code))) {
            CJPayLogger.i("BaseVerifyVM", "page result code: " + code);
            return;
        }
        Object data = result.get("data");
        JSONObject params = new JSONObject();
        if (data instanceof Map) {
            params = new JSONObject((Map<?, ?>) data);
        } else if (data instanceof JSONObject) {
            params = (JSONObject) data;
        }
        doConfirmAgain(params);
    }
}
