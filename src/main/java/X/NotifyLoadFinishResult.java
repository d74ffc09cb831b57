/*
 * Output of the payment bridge's ccmNotifyLoadFinish method.
 */
package X;

public class NotifyLoadFinishResult extends JsbCallback {
    public int code;
    public String msg = "";
}
