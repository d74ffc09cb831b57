/*
 * Base for dialog status values, each an immutable numeric code with its message.
 */
package app.model;

public abstract class DialogStatus {
    public final int code;
    public final String message;
    public DialogStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
