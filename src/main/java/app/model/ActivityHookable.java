/*
 * A hook over the process's activity-manager binder: whether it is switched on, installing it,
 * and the interceptors and per-method callbacks that see each proxied call.
 */
package app.model;

public interface ActivityHookable {
    boolean isEnabled();

    void hook();

    void addInterceptor(HookInterceptor hookInterceptor);

    void removeInterceptor(HookInterceptor hookInterceptor);

    void registerCallback(String methodName, HookCallback hookCallback);
}
