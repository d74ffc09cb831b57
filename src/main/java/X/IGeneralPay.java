/*
 * The pay SDK's general payment, registered with the payment SDK's service manager: pays an order
 * from a page and answers through the callback.
 */
package X;

import android.app.Activity;

public interface IGeneralPay {
    void pay(Activity activity, String sdkInfo, int service, String subWay, String referer, String ext,
             String source, String riskInfo, PayResultCallback callback);
}
