/*
 * Internal status with code 10002, with the same code and message as WindowNotFoundStatus.
 */
package app.model;

public final class WindowNotFoundState extends InternalStatus{
    public static final WindowNotFoundState INSTANCE = new WindowNotFoundState();
    public WindowNotFoundState() {
        super(10002, "没有存在对应的浮窗");
    }
}
