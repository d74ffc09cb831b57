/*
 * Output of the payment bridge's ccmRequestDesktopInstall method: code 1 once the desktop widget's
 * install guide was shown, else code 0 and why not.
 */
package X;

public class RequestDesktopInstallResult extends JsbCallback {
    public int code;
    public String msg = "";
}
