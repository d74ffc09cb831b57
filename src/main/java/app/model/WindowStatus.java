/*
 * Base for window status values, each an immutable pair of numeric code and message.
 */
package app.model;

public abstract class WindowStatus {
    public final int code;
    public final String message;
    public WindowStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
