/*
 * Input of the payment bridge's backBlock method: the dialog that blocks the page's back key.
 */
package X;

public class BackBlockParams extends JsbParams {
    public String title = "";
    public String context = "";
    public int policy;
    public String confirm = "";
    public String cancel = "";
    public String enable_animation = "";
}
