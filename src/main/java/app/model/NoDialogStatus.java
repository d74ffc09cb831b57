/*
 * Dialog status with code 10001, shared through INSTANCE.
 */
package app.model;

public final class NoDialogStatus extends DialogStatus {
    public static final NoDialogStatus INSTANCE = new NoDialogStatus();
    public NoDialogStatus() {
        super(10001, "没有浮窗");
    }
}
