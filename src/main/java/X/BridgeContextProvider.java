/*
 * What a payment container offers its JS bridge methods; the container registers it with each
 * method (AbsJSBMethod.registerService).
 */
package X;

import org.json.JSONObject;

public interface BridgeContextProvider {
    void setVisible();

    void onBlockNativeBack();

    void reportPageStatus(int code, String url, String errMsg);

    /** Blocks the page's back key with a dialog of the given title, text and buttons; policy says when. */
    void showBackBlock(int policy, String title, String context, String confirm, String cancel, String enableAnimation);

    /** The container's host info (its cjpay_host_info); null when it has none. */
    JSONObject provideContext();

    /** The container's risk info for a payment (a CJRiskInfo); null when it has none. */
    Object getRiskInfo();
}
