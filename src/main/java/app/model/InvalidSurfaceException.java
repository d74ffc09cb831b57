/*
 * PlayerException subtype that either carries a fixed message or wraps an underlying cause.
 */
package app.model;

public final class InvalidSurfaceException extends PlayerException {
    public InvalidSurfaceException() {
        super("Surface is invalid");
    }
    
    public InvalidSurfaceException(Throwable cause) {
        super(cause);
    }
}
