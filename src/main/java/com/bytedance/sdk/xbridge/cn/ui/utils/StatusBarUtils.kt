/*
 * Adjusts the Android status bar for bridge UI calls: it reads the system status bar height, turns
 * color strings into #RRGGBB or #AARRGGBB, and sets colors, transparency, notch layout and light
 * icon mode on a window. The color setters call normalizeColor first, so a malformed color throws
 * before any window is touched. They then add a colored view the height of the status bar to the
 * decor view and make the last content child fit system windows. When a fragment tagged
 * "BulletPopUp" is an AbsPopupFragment with a dialog window, setStatusBarColor and
 * setLightStatusBar work on that dialog's window or decor view instead.
 */
package com.bytedance.sdk.xbridge.cn.ui.utils

import X.BridgeParamException
import X.ViewUtils2
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.bullet.service.popup.ui.AbsPopupFragment
import com.bytedance.memoryx.StringBuilderCache
import java.lang.reflect.Method
import java.util.Locale

object StatusBarUtils {

    /**
     * Looks up the platform "status_bar_height" dimen by name and returns it in pixels; both color
     * setters size their colored view with it.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId: Int = ViewUtils2.getResourceId(
            context.resources,
            "status_bar_height",
            "dimen",
            "android"
        )
        return context.resources.getDimensionPixelSize(resourceId)
    }

    // Turns RRGGBBAA into AARRGGBB; other lengths are returned unchanged.
    fun toArgbHex(hex: String): String {
        // Example: "11223344" becomes "44112233", with the last pair moved to the front and every
        // letter upper-cased; the string returned is what StringBuilderCache.release gives for the
        // builder taken from get.
        if (hex.length == 8) {
            val argbHex = StringBuilderCache
                .get()
                .append(hex.substring(6, 8).uppercase(Locale.ROOT))
                .append(hex.substring(0, 6).uppercase(Locale.ROOT))
            return StringBuilderCache.release(argbHex)
        }
        return hex
    }

    /**
     * Lets content draw behind a fully transparent status bar.
     */
    fun setTransparentSystemUI(activity: Activity) {
        val window: Window = activity.window
        // statusBarColor only takes effect once the translucent flags are cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, and the layout flags are ORed into the current
        // visibility so bits set elsewhere survive.
        ViewUtils2.clearWindowFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        ViewUtils2.setSystemUiVisibility(
            ViewUtils2.getSystemUiVisibility(ViewUtils2.getDecorView(window))
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
            ViewUtils2.getDecorView(window)
        )
        ViewUtils2.addWindowFlags(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * A null activity does nothing; otherwise the window is made fullscreen even when the notch
     * check below fails.
     */
    fun applyMiuiNotch(activity: Activity?) {
        if (activity == null) {
            return
        }
        val window: Window = activity.window
        ViewUtils2.setWindowFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN, window)

        try {
            // The property is read by reflection with a default of 0, so devices without it report
            // no notch; any reflection failure lands in the empty catch and leaves only the
            // fullscreen flag set.
            val clz: Class<*> = ViewUtils2.loadClass(
                activity.applicationContext.classLoader,
                "android.os.SystemProperties"
            )
            val inth: Method = clz.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            val isNotch: Int = ViewUtils2.invokeMethod(
                clz, inth, arrayOf<Any>("ro.miui.notch", 0)
            ) as Int
            // On MIUI notch devices before API 28 the layout is allowed into the notch area.
            if (isNotch == 1 && Build.VERSION.SDK_INT < 28) {
                val addExtraFlags: Method =
                    Window::class.java.getMethod("addExtraFlags", Int::class.javaPrimitiveType)
                ViewUtils2.invokeMethod(window, addExtraFlags, arrayOf<Any>(768))
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Traced cases: null gives null; "#a1b2c3" gives "#A1B2C3"; "#11223344" gives "#44112233";
     * "a1b2c3" gives "#A1B2C3"; "11223344" gives "#44112233"; other lengths, such as "#abc" or
     * "red", throw BridgeParamException.
     */
    fun normalizeColor(color: String?): String? {
        if (color == null) {
            return null
        }
        val length: Int = color.length
        if (color.startsWith("#")) {
            if (length == 7) {
                return color.uppercase(Locale.ROOT)
            }
            if (length == 9) {
                val argbHex = StatusBarUtils.toArgbHex(color.substring(1))
                return StringBuilderCache.release(StringBuilderCache.get().append('#').append(argbHex))
            }
        }
        if (length == 6) {
            return StringBuilderCache.release(
                StringBuilderCache.get().append('#').append(color.uppercase(Locale.ROOT))
            )
        }
        if (length != 8) {
            throw BridgeParamException(
                StringBuilderCache.release(
                    StringBuilderCache
                        .get()
                        .append("color:")
                        .append(color)
                        .append(" is illegal，please use supported formats: #RRGGBB,#RRGGBBAA,RRGGBB,RRGGBBAA")
                )
            )
        }
        val argbHex = StatusBarUtils.toArgbHex(color)
        return StringBuilderCache.release(StringBuilderCache.get().append('#').append(argbHex))
    }

    /**
     * Null activity, null color or empty color returns with no change.
     */
    fun setStatusBarColor(activity: Activity?, color: String?) {
        if (activity == null || color == null) {
            return
        }
        if (color.length == 0) {
            return
        }
        val parsedColor: Int = ViewUtils2.parseColor(StatusBarUtils.normalizeColor(color))
        // Without a popup fragment, or when it has no dialog or dialog window, the activity window
        // is used.
        var fragment: Fragment? = null
        if (activity is FragmentActivity) {
            fragment = activity.supportFragmentManager.findFragmentByTag("BulletPopUp")
        }
        var window: Window = activity.window
        if (fragment is AbsPopupFragment) {
            val dialog: Dialog? = fragment.dialog
            if (dialog != null) {
                val dialogWindow: Window? = dialog.window
                if (dialogWindow != null) {
                    window = dialogWindow
                }
            }
        }
        // The translucent flag lets content extend under the status bar, and the colored view
        // added to the decor view fills that strip; each call adds another view and none is
        // removed here.
        ViewUtils2.addWindowFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val statusBarView = View(activity)
        ViewUtils2.setLayoutParams(
            statusBarView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(activity))
        )
        statusBarView.setBackgroundColor(parsedColor)
        (ViewUtils2.getDecorView(window) as ViewGroup).addView(statusBarView)
        // The content container is found through the activity even when the dialog window was
        // chosen; its last child is padded below the status bar by fitsSystemWindows, and
        // clipToPadding keeps drawing inside that padding.
        val rootView: View? = activity.findViewById<View>(android.R.id.content)
        if (rootView is ViewGroup) {
            val contentView: View? = rootView.getChildAt(rootView.childCount - 1)
            if (contentView is ViewGroup) {
                contentView.fitsSystemWindows = true
                contentView.clipToPadding = true
            }
        }
    }

    /**
     * Same steps as setStatusBarColor on the given window with no popup lookup; context only
     * builds the view and supplies the status bar height.
     */
    fun setWindowStatusBarColor(context: Context, window: Window?, color: String?) {
        if (window == null || color == null) {
            return
        }
        if (color.length == 0) {
            return
        }
        val parsedColor: Int = ViewUtils2.parseColor(StatusBarUtils.normalizeColor(color))
        ViewUtils2.addWindowFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val statusBarView = View(context)
        ViewUtils2.setLayoutParams(
            statusBarView,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                StatusBarUtils.getStatusBarHeight(context)
            )
        )
        statusBarView.setBackgroundColor(parsedColor)
        (ViewUtils2.getDecorView(window) as ViewGroup).addView(statusBarView)
        // The content container is searched inside this window's decor view, not through an
        // activity.
        val rootView: View? = ViewUtils2.findViewById(android.R.id.content, ViewUtils2.getDecorView(window))
        if (rootView is ViewGroup) {
            val contentView: View? = rootView.getChildAt(rootView.childCount - 1)
            if (contentView is ViewGroup) {
                contentView.fitsSystemWindows = true
                contentView.clipToPadding = true
            }
        }
    }

    /**
     * Sets or clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for dark status bar icons, and
     * keeps the other visibility bits; any exception is swallowed, so a failure can leave changes
     * half applied.
     */
    fun setLightStatusBar(activity: Activity?, window: Window?, isLight: Boolean) {
        if (activity == null || window == null) {
            return
        }
        try {
            var fragment: Fragment? = null
            if (activity is FragmentActivity) {
                fragment = activity.supportFragmentManager.findFragmentByTag("BulletPopUp")
            }
            var decorView: View? = null
            if (fragment is AbsPopupFragment) {
                val dialog: Dialog? = fragment.dialog
                if (dialog != null) {
                    val dialogWindow: Window? = dialog.window
                    if (dialogWindow != null) {
                        decorView = ViewUtils2.getDecorView(dialogWindow)
                    }
                }
            }
            if (decorView == null) {
                decorView = ViewUtils2.getDecorView(window)
            }
            val flags = ViewUtils2.getSystemUiVisibility(decorView)
            if (!isLight) {
                ViewUtils2.setSystemUiVisibility(flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv(), decorView)
            } else {
                ViewUtils2.setSystemUiVisibility(flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decorView)
            }
            // These flag changes always target the passed window, not the dialog window, so that
            // window draws its own status bar background.
            ViewUtils2.clearWindowFlags(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            ViewUtils2.addWindowFlags(window, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } catch (ignored: Exception) {
        }
    }
}
