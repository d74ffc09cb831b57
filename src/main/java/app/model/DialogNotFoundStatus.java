/*
 * Dialog status with code 10002, shared through the INSTANCE field.
 */
package app.model;

public final class DialogNotFoundStatus extends DialogStatus {
    public static final DialogNotFoundStatus INSTANCE = new DialogNotFoundStatus();
    public DialogNotFoundStatus() {
        super(10002, "没有存在对应的浮窗");
    }
}
