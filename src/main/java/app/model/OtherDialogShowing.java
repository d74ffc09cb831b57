/*
 * Show status with code 10002, for when a different dialog is already showing.
 */
package app.model;

public final class OtherDialogShowing extends DialogShowStatus {
    public static final OtherDialogShowing INSTANCE = new OtherDialogShowing();
    public OtherDialogShowing() {
        super(10002, "正在显示其他浮窗，请先关闭");
    }
}
