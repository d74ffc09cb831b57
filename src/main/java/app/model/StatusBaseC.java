/*
 * Abstract base whose final code and message are fixed once at construction.
 */
package app.model;

public abstract class StatusBaseC {

    public final int code;
    public final String message;

    public StatusBaseC(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
