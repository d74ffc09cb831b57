/*
 * Input of "ttcjpay.updateWidget": which of the page's floating widgets, and what to do with it
 * (show, hide, halfShow, restore, destroy); halfShow peeks it in from the edge by peekValue, a
 * fraction of its width for peekType "percentage", else dp.
 */
package X;

public class JsbUpdateWidgetParams extends UpdateWidgetParams {
    public String widgetId = "";
    public String action = "";
    public String peekType = "";
    public double peekValue;
}
