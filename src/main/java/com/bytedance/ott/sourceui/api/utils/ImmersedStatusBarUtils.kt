/*
 * Changes a window's system UI flags. One entry point puts an activity into sticky immersive full
 * screen with the navigation and status bars hidden. The other makes status bar icons light by
 * clearing the standard light-status-bar bit, then the vendor dark-icon flags on MIUI and Flyme
 * through reflection. Reflection handles and the MIUI check are cached in private fields after
 * first use, and all errors are swallowed, so each call is best effort.
 */
package com.bytedance.ott.sourceui.api.utils

import X.ViewUtils2
import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * 状态栏工具类
 */
object ImmersedStatusBarUtils {

    /**
     * 隐藏沉浸式的虚拟导航按钮
     *
     * @param activity 当前 activity 的引用
     */
    fun enterFullScreenHideNavigation(activity: Activity?) {
        if (activity == null) {
            return
        }
        try {

            // A null window skips all work silently.
            activity.window?.run {
                val decorView: View? = ViewUtils2.getDecorView(this)
                if (decorView != null) {
                    // 清除 FLAG_FULLSCREEN
                    if (attributes != null
                        && (attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN
                    ) {
                        // The window-level fullscreen flag is removed, and full screen is
                        // expressed through the system UI visibility flags below instead.
                        ViewUtils2.clearFlags(this, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    }
                    val uiOptions: Int = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    // The chained .or calls bind before the infix or, which gives the same result
                    // because OR is associative. IMMERSIVE_STICKY lets swiped-in bars hide again
                    // on their own.
                    val newUiOptions = uiOptions or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        .or(View.SYSTEM_UI_FLAG_FULLSCREEN) // hide status bar
                        .or(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

                    var fullscreenOptions = newUiOptions
                    // 8.1 及以上使用浅色导航栏
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        fullscreenOptions = fullscreenOptions or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                    //已经设置为全屏隐藏导航栏
                    if (ViewUtils2.getSystemUiVisibility(decorView) != fullscreenOptions) {
                        ViewUtils2.setSystemUiVisibility(fullscreenOptions, decorView)
                    }
                }
            }
        } catch (t: Exception) { }
    }

    /**
     * Makes status bar icons draw light by removing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Other
     * visibility bits are kept. MIUI and Flyme clearing always runs afterwards.
     */
    fun setStatusBarDarkMode(activity: Activity?) {
        if (activity == null) {
            return
        }
        // A null window returns before the try block.
        val window = activity.window ?: return
        try {

            val decorView = ViewUtils2.getDecorView(window)
            var uiOptions: Int = ViewUtils2.getSystemUiVisibility(decorView)
            //判断之前有没有设置为黑色模式
            val difOptions = uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (difOptions != 0) {
                // Example: visibility 0x2004 (light status bar plus fullscreen) becomes 0x0004.
                // The visibility is written only when the bit was set.
                uiOptions = uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                ViewUtils2.setSystemUiVisibility(uiOptions, decorView)
            }
            // For miui and meizu
            clearMiuiStatusBarDarkIcon(window)
            clearMeizuStatusBarDarkIcon(window)
        } catch (e: Exception) {
        }
    }

    /**
     * MIUI detection runs once per process. Because finally marks it checked even when forName
     * throws, isMiui then stays false for good.
     */
    private var miuiChecked = false
    private var isMiui = false
    /**
     * Filled on the first MIUI call and reused afterwards.
     */
    private var setExtraFlagsMethod: Method? = null
    private var extraFlagDarkModeField: Field? = null

    private fun clearMiuiStatusBarDarkIcon(window: Window) {
        try {
            if (!miuiChecked) {
                try {
                    if (ViewUtils2.forName("miui.os.Build") != null) {
                        isMiui = true
                    }
                } catch (ignore: Exception) {
                } finally {
                    miuiChecked = true
                }
            }
            if (!isMiui) {
                return
            }
            val windowClass = window::class.java
            val layoutParamsClass =
                ViewUtils2.forName("android.view.MiuiWindowManager\$LayoutParams")
            // Both handles are looked up again if either one is missing.
            if (extraFlagDarkModeField == null || setExtraFlagsMethod == null) {
                extraFlagDarkModeField =
                    layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                extraFlagDarkModeField!!.isAccessible = true
                setExtraFlagsMethod =
                    windowClass.getMethod(
                        "setExtraFlags",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                setExtraFlagsMethod!!.isAccessible = true
            }
            // For a static field getInt ignores its argument, so passing the class object here
            // works.
            val dark: Int = extraFlagDarkModeField!!.getInt(layoutParamsClass)
            ViewUtils2.invokeMethod(window, setExtraFlagsMethod!!, arrayOf<Any>(0, dark))
        } catch (ignore: Throwable) {
        }
    }

    private var meizuFlagsField: Field? = null
    private var meizuDarkIconFlagField: Field? = null

    private fun clearMeizuStatusBarDarkIcon(window: Window) {
        var userName = Build.USER
        try {
            // Flyme is detected when Build.USER equals "flyme" ignoring case, or when
            // Build.DISPLAY contains it. Unlike MIUI, this check is repeated on every call.
            if (!"flyme".equals(userName, ignoreCase = true) && (TextUtils.isEmpty(Build.DISPLAY) || !Build.DISPLAY.toLowerCase()
                    .contains("flyme"))
            ) {
                return
            }
        } catch (ignore: Exception) {
            return
        }
        try {
            val attrs = window.attributes
            if (meizuDarkIconFlagField == null) {
                meizuDarkIconFlagField =
                    WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                meizuDarkIconFlagField!!.isAccessible = true
            }
            if (meizuFlagsField == null) {
                meizuFlagsField =
                    WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
                meizuFlagsField!!.isAccessible = true
            }
            // A static constant, so the receiver is null.
            val bit = meizuDarkIconFlagField!!.getInt(null)
            var value = meizuFlagsField!!.getInt(attrs)

            // Clears only the dark-icon bit. Example: flags 0b1010 with bit 0b0010 give 0b1000.
            value = value and bit.inv()

            meizuFlagsField!!.setInt(attrs, value)
            // Assigning attributes back applies the changed LayoutParams. Changing the object
            // alone has no effect.
            window.attributes = attrs
        } catch (ignore: Throwable) {
        }
    }

}
