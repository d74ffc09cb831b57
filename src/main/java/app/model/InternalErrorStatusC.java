/*
 * StatusBaseC subtype with code 11001 and an internal-error message; INSTANCE is shared.
 */
package app.model;

public final class InternalErrorStatusC extends StatusBaseC {

    public static final InternalErrorStatusC INSTANCE = new InternalErrorStatusC();

    public InternalErrorStatusC() {
        super(11001, "内部异常");
    }

}
