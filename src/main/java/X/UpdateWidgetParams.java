/*
 * Input of the payment bridge's updateWidget method.
 */
package X;

public class UpdateWidgetParams extends JsbParams {
}
