/*
 * StatusBaseD subtype with code 10001, reporting that there is no floating window at all.
 */
package app.model;

public final class NoFloatingWindowStatusD extends StatusBaseD {

    public static final NoFloatingWindowStatusD INSTANCE = new NoFloatingWindowStatusD();

    public NoFloatingWindowStatusD() {
        super(10001, "没有浮窗");
    }

}
