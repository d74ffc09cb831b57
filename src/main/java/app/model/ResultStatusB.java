/*
 * Abstract base holding a final integer code and a final message string.
 */
package app.model;

public abstract class ResultStatusB {

    public final int code;
    public final String message;

    public ResultStatusB(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
