/*
 * Holds the single HookListeners instance shared by registration and the proxy handler.
 */
package app.model;

public abstract class HookRegistryHolder {
    public static final HookListeners registry = new HookListeners();
}
