/*
 * Internal status with code 10003, for a repeated show call on a window already visible.
 */
package app.model;

public final class AlreadyShownState extends InternalStatus{
    public static final AlreadyShownState INSTANCE = new AlreadyShownState();
    public AlreadyShownState() {
        super(10003, "浮窗已经显示，重复调用");
    }
}
