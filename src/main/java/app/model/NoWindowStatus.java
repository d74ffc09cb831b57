/*
 * Window status with code 10001, exposed as the shared INSTANCE.
 */
package app.model;

public final class NoWindowStatus extends WindowStatus {
    public static final NoWindowStatus INSTANCE = new NoWindowStatus();
    public NoWindowStatus() {
        super(10001, "没有浮窗");
    }
}
