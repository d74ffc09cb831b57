/*
 * Holds one shared HandGestureService instance, created when this class is first initialized.
 */
package app.model;

public final class ServiceHolder {
   public static final HandGestureService service = new HandGestureService();
}
