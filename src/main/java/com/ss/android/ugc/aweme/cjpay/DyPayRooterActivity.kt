/*
 * Activity that forwards its lifecycle, key, back-press and state callbacks to one ActivityProxy.
 * The proxy is chosen once at construction from an experiment value: "1" selects
 * ORooterActivityProxy and any other value selects DyPayRooterActivityProxy. Each callback logs
 * through DyPayLogger and then forwards, mostly after the superclass call. onCreate splits the
 * work: the proxy's beforeOnCreate runs before super.onCreate, its onCreate runs after it, and a
 * coroutine is launched in between. Hooks for the exported entry, plugin context and activity stop
 * are also notified from several callbacks.
 */
package com.ss.android.ugc.aweme.cjpay

import X.AbTestRepository
import X.ActivityInitializer
import X.ActivityProxy
import X.ActivityStopHook
import X.DyPayLogger
import X.DyPayRooterActivityProxy
import X.DyPayRooterLaunchBlock
import X.ExperimentReadMode
import X.HookState
import X.KeyEventTracker
import X.ORooterActivityProxy
import X.ViewUtils2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.squirtle.security.inlet.entry.ExportedComposeEntry
import com.ss.android.ugc.aweme.plugin.hook.HivePluginActivityHook
import com.ss.android.ugc.aweme.utils.ActivityStack
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class DyPayRooterActivity : AppCompatActivity() {

    /**
     * The proxy is fixed for the activity's lifetime and is assigned in init, which runs in the
     * constructor before any lifecycle callback.
     */
    private val proxy: ActivityProxy

    init {
        // This is a plain string comparison with "1"; any other value takes the else branch.
        if (AbTestRepository.getExperiment("dypay_outerpay_optimize").getExperimentValue("awepay_android_entrance_framework_1", "com/ss/android/ugc/aweme/cjpay/helper/ABDyOuterPayEntranceFrameworkExp", ExperimentReadMode.DEFAULT) == "1") {
            DyPayLogger.getInstance().i("DyPayRooterActivity", "ABDyOuterPayEntranceFrameworkExp ORooterActivityProxy start")
            proxy = ORooterActivityProxy(this)
        } else {
            DyPayLogger.getInstance().i("DyPayRooterActivity", "ABDyOuterPayEntranceFrameworkExp DyPayRooterActivityProxy start")
            proxy = DyPayRooterActivityProxy(this)
        }
    }

    /**
     * The superclass finish runs first, and only then is the proxy notified.
     */
    override fun finish() {
        super.finish()
        DyPayLogger.getInstance().i("DyPayRooterActivity", "RooterActivity finish")
        proxy.finish()
    }

    /**
     * super.onBackPressed is never called, so a back press closes the activity only if the proxy
     * does so itself.
     */
    override fun onBackPressed() {
        DyPayLogger.getInstance().i("DyPayRooterActivity", "RooterActivity onBackPressed")
        proxy.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        DyPayLogger.getInstance().i("DyPayRooterActivity", "RooterActivity onDestroy")
        proxy.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        DyPayLogger.getInstance().i("DyPayRooterActivity", "RooterActivity onPause")
        proxy.onPause()
    }

    override fun onResume() {
        super.onResume()
        DyPayLogger.getInstance().i("DyPayRooterActivity", "RooterActivity onResume")
        proxy.onResume()
    }

    override fun onStop() {
        super.onStop()
        DyPayLogger.getInstance().i("DyPayRooterActivity",
            "RooterActivity onStop isAppBackGround=" + ActivityStack.isAppBackGround())
        proxy.onStop()
        // The pre-draw pass runs only while a HookState is current. Any Throwable it raises is
        // swallowed, so ActivityStopHook below still runs.
        HookState.current?.let {
            try {
                val decorView = ViewUtils2.getDecorView(getWindow())
                decorView.getViewTreeObserver().dispatchOnPreDraw()
            } catch (e: Throwable) {
                // Best effort; failures are ignored
            }
        }

        ActivityStopHook.onActivityStop(this)
    }

    override fun onNewIntent(intent: Intent) {
        // The entry hook runs before the superclass handles the new intent.
        ExportedComposeEntry.onExportedActivityInlet(this)
        super.onNewIntent(intent)
        DyPayLogger.getInstance().i("DyPayRooterActivity", "RooterActivity onNewIntent, intent.data: " + (if (intent != null) intent.getData() else null))
        proxy.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order here is fixed: entry hook, initializer, the proxy's beforeOnCreate,
        // super.onCreate, the coroutine, then the proxy's onCreate. The two logs record whether
        // this is a recreation, meaning savedInstanceState is non-null.
        ExportedComposeEntry.onExportedActivityInlet(this)
        ActivityInitializer.initialize(this)
        DyPayLogger.getInstance().i("DyPayRooterActivity", StringBuilderCache.release(StringBuilderCache.get().append("RooterActivity beforeOnCreate\uFF0C isReCreate: ").append((savedInstanceState != null))))
        proxy.beforeOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        DyPayLogger.getInstance().i("DyPayRooterActivity", StringBuilderCache.release(StringBuilderCache.get().append("RooterActivity onCreate\uFF0C isReCreate: ").append((savedInstanceState != null))))
        // Adding the dispatcher from ViewUtils2 to lifecycleScope keeps the lifecycle's
        // cancellation on destroy while running the block on that dispatcher.
        val scope = lifecycleScope + ViewUtils2.getDispatcher()
        scope.launch(block = DyPayRooterLaunchBlock())
        proxy.onCreate(savedInstanceState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        KeyEventTracker.track(keyCode, javaClass.name)
        // A non-null answer from the proxy is returned as is; null falls through to the default
        // key handling.
        val handleKeyDown = proxy.handleKeyDown(keyCode)
        if (handleKeyDown != null) {
            return handleKeyDown
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // These are the ordinary overloads, which the framework calls on every recreation; this
        // activity has no persistent state.
        super.onRestoreInstanceState(savedInstanceState)
        DyPayLogger.getInstance().i("DyPayRooterActivity", "onRestoreInstanceState")
        // restoreState receives no bundle, only the notification that restoration happened.
        proxy.restoreState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        DyPayLogger.getInstance().i("DyPayRooterActivity", "RooterActivity onSaveInstanceState")
        // The proxy receives the outgoing bundle, with null as its second argument.
        proxy.onSaveInstanceState(outState, null)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The plugin hook runs after the base context is attached. For configuration changes, the
        // order is reversed below: the hook runs before super.
        HivePluginActivityHook.attachBaseContext(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        HivePluginActivityHook.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfig)
    }
}
