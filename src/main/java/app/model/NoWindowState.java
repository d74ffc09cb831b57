/*
 * Internal status with code 10001, matching NoWindowStatus in code and message.
 */
package app.model;

public final class NoWindowState extends InternalStatus{
    public static final NoWindowState INSTANCE = new NoWindowState();
    public NoWindowState() {
        super(10001, "没有浮窗");
    }
}
