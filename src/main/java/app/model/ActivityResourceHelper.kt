/*
 * Rebuilds an activity's theme and swaps the Resources object it holds, in both cases by writing
 * hidden framework fields through reflection. resetTheme resets the base context first and then
 * the activity, holding locks on both this object and the activity. replaceResources writes one
 * wrapper into every mResources field along the activity's class chain.
 */
package app.model

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.frameworks.plugin.core.res.MiraResourcesWrapper
import com.bytedance.mira.compat.q.DoubleReflector
import com.bytedance.mira.core.res.AssetManagerProcessor
import com.bytedance.mira.util.FieldUtils
import com.bytedance.mira.util.OSUtil
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import java.util.LinkedHashSet

object ActivityResourceHelper {
    @JvmField
    val mainHandler: TransmitHandler

    init {
        val handler = TransmitHandler(ViewUtils.mainLooper())
        QmiHandler.setName2(handler, "SearchMiraResourceManager_<clinit>_mMainHandler")
        mainHandler = handler
        AssetManagerProcessor()
        LinkedHashSet<Any>()
    }

    // Drops the cached themes of the base context and the activity so they are rebuilt
    @Synchronized
    fun resetTheme(activity: Activity?) {
        if (activity == null) return
        synchronized(activity) {
            try {
                val theme =
                    FieldUtils.readField(activity.baseContext, "mThemeResource") as Int
                FieldUtils.writeField(activity.baseContext, "mTheme", null)
                // Setting the stored id to zero makes the following setTheme see a changed id, so
                // it builds a fresh theme instead of returning early; the activity half below
                // repeats this pattern.
                FieldUtils.writeField(activity.baseContext, "mThemeResource", 0)
                activity.baseContext.setTheme(theme)
                // From here on, a failure such as a missing field or a null cast to Int ends the
                // method silently and leaves the base context already reset.
                var theme1 = FieldUtils.readField(activity, "mThemeId")
                if (theme1 == null) {
                    theme1 = FieldUtils.readField(activity, "mThemeResource")
                }
                val themeId = theme1 as Int
                if (OSUtil.isAndroidQHigher()) {
                    // On Android Q and higher the field is found with DoubleReflector.getFieldAll;
                    // if that returns null, the activity's mTheme is left as it was.
                    val mThemeField = DoubleReflector.getFieldAll(activity.javaClass, "mTheme")
                    mThemeField?.let { field ->
                        FieldUtils.writeField(field, activity, null)
                    }
                } else {
                    FieldUtils.writeField(activity, "mTheme", null)
                }
                FieldUtils.writeField(activity, "mThemeResource", 0)
                activity.setTheme(themeId)
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    // Sets every mResources field declared along the class hierarchy below Object
    @JvmStatic
    fun replaceResources(activity: AppCompatActivity, wrapper: MiraResourcesWrapper) {
        var cls: Class<*>? = activity.javaClass
        // The walk stops before Object. Classes that declare no mResources throw
        // NoSuchFieldException and are skipped, so every level that declares one ends up with the
        // same wrapper.
        while (cls != null && cls != Any::class.java) {
            try {
                val field = cls.getDeclaredField("mResources")
                if (field != null) {
                    FieldUtils.writeField(field, activity, wrapper)
                }
            } catch (e: NoSuchFieldException) {
            } catch (e: IllegalAccessException) {
            }
            cls = cls.superclass
        }
    }
}
