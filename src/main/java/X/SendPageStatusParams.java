/*
 * Input of the payment bridge's sendPageStatus method: the page's load status.
 */
package X;

public class SendPageStatusParams extends JsbParams {
    public int code;
    public String url = "";
    public String err_msg = "";
}
