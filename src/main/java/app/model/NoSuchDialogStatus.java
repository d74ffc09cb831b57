/*
 * Shared ResultStatus with code 10002, reporting that no matching dialog exists.
 */
package app.model;

public final class NoSuchDialogStatus extends ResultStatus {

    public static final NoSuchDialogStatus INSTANCE = new NoSuchDialogStatus();

    public NoSuchDialogStatus() {
        super(10002, "不存在对应的弹窗");
    }
}
