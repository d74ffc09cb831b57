/*
 * StatusBaseC subtype with code 10003: hiding failed because the floating window is already
 * hidden.
 */
package app.model;

public final class HideFailedStatus extends StatusBaseC {

    public static final HideFailedStatus INSTANCE = new HideFailedStatus();

    public HideFailedStatus() {
        super(10003, "浮窗已经隐藏，隐藏失败");
    }

}
