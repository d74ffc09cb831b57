/*
 * Shared status with code 11001 and an internal-error message, built on ResultStatusB.
 */
package app.model;

public final class InternalErrorStatus extends ResultStatusB {

    public static final InternalErrorStatus INSTANCE = new InternalErrorStatus();

    public InternalErrorStatus() {
        super(11001, "内部异常");
    }

}
