/*
 * Input of the payment bridge's iDaaSAuth method: the action (transmit, fetchInfo or
 * prefetchCmcc), the carrier's params for a transmit, whether to show loading, the time-out and
 * the page's source.
 */
package X;

public class AuthRequestParams extends JsbParams {
    public String actionType = "";
    public String cmccParams = "";
    public boolean needLoading;
    public int overTime;
    public String source = "";
}
