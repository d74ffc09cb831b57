/*
 * StatusBaseC subtype with code 10001, reporting that there is no floating window at all.
 */
package app.model;

public final class NoFloatingWindowStatusC extends StatusBaseC {

    public static final NoFloatingWindowStatusC INSTANCE = new NoFloatingWindowStatusC();

    public NoFloatingWindowStatusC() {
        super(10001, "没有浮窗");
    }

}
