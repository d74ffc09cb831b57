/*
 * Abstract base whose final code and message are set once by the constructor.
 */
package app.model;

public abstract class StatusBaseD {

    public final int code;
    public final String message;

    public StatusBaseD(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
