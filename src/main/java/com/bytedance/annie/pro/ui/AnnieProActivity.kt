/*
 * Hosts one AnnieProFragment. On creation it stores the launching intent's "schema" extra, which
 * the fragment later reads back from this activity, and it styles the system bars. Lifecycle and
 * key callbacks are also passed to shared hook and tracker helpers.
 */
package com.bytedance.annie.pro.ui

import shared.ActivityCreateHook
import shared.ActivityStopHook
import shared.HookState
import shared.KeyEventTracker
import shared.ViewUtils
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sdk.xbridge.cn.ui.utils.StatusBarUtils
import com.ss.android.ugc.lifeservices.R

class AnnieProActivity : AppCompatActivity() {
    @JvmField
    var schema: String? = null
    override fun onStop() {
        super.onStop()
        // The pre-draw dispatch runs only when HookState.instance is set, and any throwable from
        // it is swallowed, so onStop always reaches ActivityStopHook.
        if (HookState.instance != null) {
            try {
                // Dispatch pending pre-draw callbacks before stopping
                ViewUtils.getDecorView(window).viewTreeObserver.dispatchOnPreDraw()
            } catch (t: Throwable) {
            }
        }
        ActivityStopHook.hook(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the hook sees the activity before any saved fragments are
        // restored.
        ActivityCreateHook.hook(this)
        super.onCreate(savedInstanceState)

        ViewUtils.setContentView(2131558442, this)
        schema = intent.getStringExtra("schema")

        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.run {
                add(R.id.rh, AnnieProFragment())
                commit()
            }
        }

        StatusBarUtils.setTransparentSystemUI(this)
        StatusBarUtils.setLightStatusBar(this, window, true)
        supportActionBar?.hide()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        KeyEventTracker.keyCreateEventStart(keyCode, AnnieProActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

}
