/*
 * Hosts a single DitoContainerFragment that is given the launching intent's extras. In onCreate,
 * the initializer and the optional slide transition run before super.onCreate. Then the layout is
 * set, the fragment is added only if it is not already there, and the status bar is made
 * transparent with dark icons. The plugin hook is fed attachBaseContext and configuration changes.
 * ImmersionBar is destroyed in onDestroy.
 */
package com.ss.android.ugc.aweme.dito.container.ui

import X.ActivityInitializer
import X.ActivityStopHook
import X.BundleBooleanArg
import X.HookState
import X.KeyEventTracker
import X.ViewUtils2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent

import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.base.activity.AmeSSActivity
import com.ss.android.ugc.aweme.plugin.hook.HivePluginActivityHook
import com.ss.android.ugc.lifeservices.R

class DitoContainerActivity : AmeSSActivity() {
    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).destroy()
    }

    override fun onStop() {
        super.onStop()
        // The pre-draw dispatch runs only when HookState.instance is set. Any throwable is
        // swallowed so that ActivityStopHook still runs.
        if (HookState.instance != null) {
            try {
                ViewUtils2.getDecorView(window).viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
        ActivityStopHook.onActivityStop(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityInitializer.initialize(this)
        // The slide animation is skipped only when the extras explicitly hold false. For example,
        // null extras give null, which is not false, so the animation plays.
        if (intent.extras?.let {
                BundleBooleanArg(it, "use_default_animation", true).value
            } != false) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        super.onCreate(savedInstanceState)
        ViewUtils2.setContentView(R.layout.activity_dito_container, this)

        // After recreation the fragment manager restores the tagged fragment, and this check stops
        // a second copy from being added on top.
        if (supportFragmentManager.findFragmentByTag("dito_common_container") == null) {
            val args = intent.extras
            val fragment = DitoContainerFragment().apply {
                arguments = args
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.cit, fragment, "dito_common_container")
                .commitAllowingStateLoss()
        }

        ImmersionBar.with(this)
            .statusBarColor(R.color.Transparent)
            .statusBarDarkFont(true)
            .init()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        KeyEventTracker.trackKeyDown(keyCode, DitoContainerActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        HivePluginActivityHook.attachBaseContext(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The plugin hook runs before super handles the new configuration.
        HivePluginActivityHook.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfig)
    }
}
