/*
 * Show status with code 10001, for a repeated show of the same dialog.
 */
package app.model;

public final class SameDialogShowing extends DialogShowStatus {
    public static final SameDialogShowing INSTANCE = new SameDialogShowing();
    public SameDialogShowing() {
        super(10001, "正在显示相同浮窗，不允许重复调用");
    }
}
