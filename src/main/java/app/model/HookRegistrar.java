/*
 * Accepts a listener to be attached to the hooks.
 */
package app.model;

public interface HookRegistrar {
    void register(BaseListener baseListener);
}
