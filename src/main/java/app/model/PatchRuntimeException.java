/*
 * PatchBaseException subclass built from a message, optionally with the underlying cause attached
 * for stack traces.
 */
package app.model;

public final class PatchRuntimeException extends PatchBaseException {
    public PatchRuntimeException(String msg) {
        super(msg);
    }

    public PatchRuntimeException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
