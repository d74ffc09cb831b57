/*
 * Contract for starting and ending a slice, with one shared no-op instance.
 */
package app.model;

public interface TimesliceHandle {
    boolean begin();

    boolean end();

    NoopTimesliceHandle NOOP = new NoopTimesliceHandle();
}
