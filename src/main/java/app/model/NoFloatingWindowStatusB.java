/*
 * ResultStatusB subtype with code 10001, reporting that no floating window exists; INSTANCE is
 * shared.
 */
package app.model;

public final class NoFloatingWindowStatusB extends ResultStatusB {
    public static final NoFloatingWindowStatusB INSTANCE = new NoFloatingWindowStatusB();

    public NoFloatingWindowStatusB() {
        super(10001, "没有浮窗");
    }
}
