/*
 * Abstract base pairing a numeric status code with a message; both fields are final.
 */
package app.model;

public abstract class ResultStatus {

    public final int code;
    public final String message;

    public ResultStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
