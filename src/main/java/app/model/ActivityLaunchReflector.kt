/*
 * Reads the launched activity's class name and referrer out of a framework Message by reflection.
 * From API 28 the message object holds a callback list that is scanned for a LaunchActivityItem;
 * below that, the fields sit on the message object itself. Lookups that fail give null rather than
 * throwing.
 */
package app.model

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Message
import java.lang.reflect.Field

object ActivityLaunchReflector {
    const val UNSET = 0
    /**
     * Returns the first callback whose runtime class name is exactly LaunchActivityItem. Returns
     * null for a null message, a missing list or no match.
     */
    fun findLaunchItem(msg: Message?): Any? {
        if (msg != null) {
            val `object`: Any = msg.obj
            val list = FieldReader.readField(`object`, "mActivityCallbacks") as List<Any>?
            if (list != null) {
                for (o in list) {
                    if ("android.app.servertransaction.LaunchActivityItem" == o.javaClass.name) {
                        return o
                    }
                }
            }
        }
        return null
    }

    fun getReferrerInfo(msg: Message): ActivityReferrerInfo? {
        var ref: String? = null
        var info: ActivityInfo? = null
        val activityName: String?
        if (Build.VERSION.SDK_INT >= 28) {
            // This is the only place where the result can be null. Every other path returns an
            // info whose name and referrer may each be null.
            val item = findLaunchItem(msg) ?: return null
            ref = getFieldValue(item, "mReferrer") as String?
            info = getFieldValue(item, "mInfo") as ActivityInfo?
        } else {
            val m: Any = msg.obj
            ref = getFieldValue(m, "referrer") as String?
            info = getFieldValue(m, "activityInfo") as ActivityInfo?
        }
        activityName = if (null != info) {
            info.name
        } else {
            null
        }
        return ActivityReferrerInfo(activityName, ref)
    }

    fun getFieldValue(o: Any, s: String): Any? {
        var value: Any?
        try {
            val field = findField(o.javaClass, s)
            if (field != null) {
                // Allows get to read fields that are not public.
                field.isAccessible = true
                value = field.get(o)
            } else {
                value = null
            }
        } catch (e: Throwable) {
            value = null
        }
        return value
    }

    @Throws(NoSuchMethodException::class)
    fun findField(clazz: Class<out Any>?, name: String): Field? {
        var aClass = clazz
        var field: Field? = null
        // Walks up the class chain, calling getDeclaredField through
        // ActivityNavigator.invokeMethod. A field declared on a superclass is found on a later
        // pass, after the subclass lookup fails. The walk stops before Object, so Object's own
        // fields are never searched.
        while (aClass != null && aClass.name != Any::class.java.name) {
            val method = Class::class.java.getDeclaredMethod("getDeclaredField", *arrayOf(String::class.java))
            try {
                field = ActivityNavigator.invokeMethod(aClass, method, arrayOf<Any>(name)) as Field?
            } catch (e: Exception) {
            }
            if (field != null) break
            aClass = aClass.superclass
        }
        return field
    }
}
