/*
 * Pairs a reflected Method with a read-only view of its argument list; toString prints the
 * declaring class, the method name and the arguments, as in "java.lang.String.valueOf() [1]".
 */
package app.model;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodEntry {
    public final Method method;
    public final List args;

    @Override
    public final String toString() {
        return String.format("%s.%s() %s", new Object[]{method.getDeclaringClass().getName(), method.getName(), args});
    }

    public MethodEntry(Method method, List list) {
        this.method = method;
        this.args = Collections.unmodifiableList(list);
    }
}
