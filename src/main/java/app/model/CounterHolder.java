/*
 * Public mutable int counter, zero by default, with no synchronization.
 */
package app.model;

public final class CounterHolder {
    public int count;
}
