/*
 * Reflection helpers of the activity-manager hooks: looking a framework class up by name, and
 * passing a proxied call on to the real object, with the exception that the real method threw
 * (not its InvocationTargetException wrapper).
 */
package app.model

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

fun findClass(name: String): Class<*> = Class.forName(name)

fun invokeOriginal(target: Any?, method: Method, args: Array<Any?>?): Any? {
    try {
        return if (args == null) method.invoke(target) else method.invoke(target, *args)
    } catch (e: InvocationTargetException) {
        throw e.targetException ?: e
    }
}
