/*
 * Class with no members of its own besides the shared INSTANCE.
 */
package app.model;

public final class InstanceHolder4 {
    public static final InstanceHolder4 INSTANCE = new InstanceHolder4();
}
