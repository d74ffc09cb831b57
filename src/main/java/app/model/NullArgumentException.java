/*
 * PlayerException subtype that only forwards its message to the superclass.
 */
package app.model;

public final class NullArgumentException extends PlayerException {
    public NullArgumentException(String message) {
        super(message);
    }
}
