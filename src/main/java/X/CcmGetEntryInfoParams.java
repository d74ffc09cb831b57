/*
 * Input of the payment bridge's ccmGetEntryInfo method: the biz scene whose card entry is asked for.
 */
package X;

public class CcmGetEntryInfoParams extends JsbParams {
    public String bizScene = "";
}
