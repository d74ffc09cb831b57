/*
 * Shared store of interceptors and of callback lists keyed by method name, used by
 * ActivityManagerHookNew and ProxyInvocationHandler.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HookListeners {
    public final Map callbacksByMethod = Collections.synchronizedMap(new HashMap());
    public final List interceptors = new ArrayList();
}
