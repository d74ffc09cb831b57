/*
 * Guide error with code 10002, shared through the INSTANCE field.
 */
package app.model;

public final class GuideIdMismatchError extends GuideError {
    public static final GuideIdMismatchError INSTANCE = new GuideIdMismatchError();
    public GuideIdMismatchError() {
        super(10002, "引导id不匹配");
    }
}
