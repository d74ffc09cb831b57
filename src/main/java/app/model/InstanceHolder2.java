/*
 * Holds one eagerly created instance of a class that has no state.
 */
package app.model;

public final class InstanceHolder2 {

    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
