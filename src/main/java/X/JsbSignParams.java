/*
 * Input of the payment bridge's signAlipay method.
 */
package X;

public class JsbSignParams extends JsbParams {
    public String appId = "";
    public String merchantId = "";
    public String sign_params = "";
}
