/*
 * Guide error with code 10001, shared through INSTANCE.
 */
package app.model;

public final class NoGuideError extends GuideError {
    public static final NoGuideError INSTANCE = new NoGuideError();
    public NoGuideError() {
        super(10001, "当前没有引导");
    }
}
