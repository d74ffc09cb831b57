/*
 * StatusBaseD subtype with code 10002: no matching floating window exists.
 */
package app.model;

public final class NoFloatStatusD extends StatusBaseD {

    public static final NoFloatStatusD INSTANCE = new NoFloatStatusD();

    public NoFloatStatusD() {
        super(10002, "没有存在对应的浮窗");
    }

}
