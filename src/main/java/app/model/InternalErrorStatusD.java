/*
 * StatusBaseD subtype with code 11001 and an internal-error message; INSTANCE is shared.
 */
package app.model;

public final class InternalErrorStatusD extends StatusBaseD {

    public static final InternalErrorStatusD INSTANCE = new InternalErrorStatusD();

    public InternalErrorStatusD() {
        super(11001, "内部异常");
    }

}
