/*
 * Window status with code 10002, shared through INSTANCE, though the public constructor still
 * allows other instances.
 */
package app.model;

public final class WindowNotFoundStatus extends WindowStatus {
    public static final WindowNotFoundStatus INSTANCE = new WindowNotFoundStatus();
    public WindowNotFoundStatus() {
        super(10002, "没有存在对应的浮窗");
    }
}
