/*
 * Output of the payment bridge's live-plugin check: whether the live plugin can be used.
 */
package X;

public class LivePluginCallback extends JsbCallback {
    public boolean is_available;
}
