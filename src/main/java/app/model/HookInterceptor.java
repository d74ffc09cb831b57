/*
 * Lets a hook take over a proxied call; the returned InterceptResult decides.
 */
package app.model;

import java.lang.reflect.Method;

public interface HookInterceptor {
    InterceptResult intercept(Object target, Method method, Object[] args);
}
