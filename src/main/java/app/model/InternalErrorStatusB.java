/*
 * Shared status with code 11001 and an internal-error message, built on ResultStatus.
 */
package app.model;

public final class InternalErrorStatusB extends ResultStatus {

    public static final InternalErrorStatusB INSTANCE = new InternalErrorStatusB();

    public InternalErrorStatusB() {
        super(11001, "内部异常");
    }

}
