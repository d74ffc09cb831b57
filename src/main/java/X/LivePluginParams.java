/*
 * Input of the payment bridge's live-plugin check: only check (no install), and install in the
 * background.
 */
package X;

public class LivePluginParams extends JsbParams {
    public boolean is_only_check;
    public boolean is_install_background;
}
