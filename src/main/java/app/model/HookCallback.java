/*
 * Before and after hooks for one proxied method, named by getMethodName; each hook is given the
 * real target.
 */
package app.model;

import java.lang.reflect.Method;

public abstract class HookCallback {
    public abstract String getMethodName();

    public abstract void onAfterMethodInvoke(Object target, Method method, Object[] args, Object result);

    public abstract void onBeforeMethodInvoke(Object target, Method method, Object[] args);
}
