/*
 * Output of the payment bridge's updateWidget method.
 */
package X;

public class UpdateWidgetCallback extends JsbCallback {
}
