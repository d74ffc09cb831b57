/*
 * StatusBaseC subtype with code 10002: no matching floating window exists.
 */
package app.model;

public final class NoFloatStatusC extends StatusBaseC {

    public static final NoFloatStatusC INSTANCE = new NoFloatStatusC();

    public NoFloatStatusC() {
        super(10002, "没有存在对应的浮窗");
    }

}
