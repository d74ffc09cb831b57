/*
 * Input of the payment bridge's WeChat H5 payment: the WeChat pay url and the page's referer.
 */
package X;

public class WxPayParams extends JsbParams {
    public String url = "";
    public String referer = "";
}
