/*
 * Checked exception whose no-argument form carries an empty message and whose other form wraps a
 * cause.
 */
package app.model;

public final class PatchException extends Exception {

    public PatchException() {
        super("");
    }

    public PatchException(Throwable tr) {
        super(tr);
    }
}
