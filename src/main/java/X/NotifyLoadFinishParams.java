/*
 * Input of the payment bridge's ccmNotifyLoadFinish method: when the card page finished loading.
 */
package X;

public class NotifyLoadFinishParams extends JsbParams {
    public long timestamp;
}
