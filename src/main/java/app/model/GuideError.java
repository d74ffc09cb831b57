/*
 * Base for guide errors: a fixed code and message that GuideFailureReporter forwards to onFailure.
 */
package app.model;

public abstract class GuideError {
    public final int code;
    public final String message;
    public GuideError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
