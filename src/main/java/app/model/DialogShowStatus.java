/*
 * Base for dialog show outcomes, holding an immutable code and message pair.
 */
package app.model;

public abstract class DialogShowStatus {
    public final int code;
    public final String message;
    public DialogShowStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
