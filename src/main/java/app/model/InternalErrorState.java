/*
 * Internal status with code 11001, shared through INSTANCE.
 */
package app.model;

public final class InternalErrorState extends InternalStatus{
    public static final InternalErrorState INSTANCE = new InternalErrorState();
    public InternalErrorState() {
        super(11001, "内部异常");
    }
}
