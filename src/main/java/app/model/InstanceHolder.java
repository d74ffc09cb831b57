/*
 * Exposes one shared instance, created when the class loads, through INSTANCE.
 */
package app.model;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
