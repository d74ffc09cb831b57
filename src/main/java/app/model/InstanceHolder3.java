/*
 * Holds a single instance, created when the class loads and exposed through INSTANCE; the class
 * has no other members.
 */
package app.model;

public final class InstanceHolder3 {
    public static final InstanceHolder3 INSTANCE = new InstanceHolder3();
}
