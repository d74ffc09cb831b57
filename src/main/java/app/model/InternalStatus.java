/*
 * Base for internal status values. Its codes 10001 to 10003 repeat those of the other status
 * families.
 */
package app.model;

public abstract class InternalStatus {
    public final int code;
    public final String message;
    public InternalStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
