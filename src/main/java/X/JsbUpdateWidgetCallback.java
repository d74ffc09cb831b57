/*
 * Output of "ttcjpay.updateWidget": whether the widget was found and the action applies.
 */
package X;

public class JsbUpdateWidgetCallback extends UpdateWidgetCallback {
    public boolean success;
}
