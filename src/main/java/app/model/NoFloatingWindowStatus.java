/*
 * Shared ResultStatus with code 10001, reporting that there is no floating window.
 */
package app.model;

public final class NoFloatingWindowStatus extends ResultStatus {

    public static final NoFloatingWindowStatus INSTANCE = new NoFloatingWindowStatus();

    public NoFloatingWindowStatus() {
        super(10001, "没有浮窗");
    }

}
