/*
 * What a payment container offers its JS bridge methods; the container registers it with each
 * method (AbsJSBMethod.registerService).
 */
package X;

public interface BridgeContextProvider {
    void setVisible();

    void onBlockNativeBack();

    void reportPageStatus(int code, String url, String errMsg);
}
