/*
 * Hosts the modify-mobile status screen by adding ModifyMobileStatusFragment as its first
 * fragment, with the launch intent's extras as its arguments. On creation, a close_rebind_flow
 * flag equal to 1 makes the shared BindSharedVM emit on results. The other overrides pass
 * lifecycle, key and configuration events through hook helpers around the default handling.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.credential.bind

import app.model.ActivityCreateHook
import app.model.ActivityStopHelper
import app.model.KeyDownTracker
import app.model.SkinFlags
import app.model.ViewUtils
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.SharedViewModelStoreOwner
import com.ss.android.ugc.aweme.account.saas.impl.arch.container.SaaSAccountFlowActivity
import com.ss.android.ugc.aweme.plugin.hook.HivePluginActivityHook
import com.ss.android.ugc.lifeservices.R

class ModifyMobileStatusActivity : SaaSAccountFlowActivity() {

    /**
     * Fetched from SharedViewModelStoreOwner rather than from this activity, so every screen that
     * asks that owner for BindSharedVM gets this same instance.
     */
    private val bindSharedVM: BindSharedVM =
        ViewModelProvider(SharedViewModelStoreOwner)[BindSharedVM::class.java]

    override fun onStop() {
        super.onStop()
        if (SkinFlags.enabled != null) {
            // runCatching swallows any failure in the pre-draw dispatch, so handleStop below still
            // runs.
            kotlin.runCatching {
                val onPreDrawListener = ViewUtils.decorView(window).viewTreeObserver
                onPreDrawListener.dispatchOnPreDraw()
            }
        }
        ActivityStopHelper.handleStop(this)
    }

    override fun addFirstFragment() {
        val fm = supportFragmentManager
        val fragment = ModifyMobileStatusFragment()
        val transaction = fm.beginTransaction()
        transaction.add(R.id.fragmentContainer, fragment, fragment.fragmentTag())
        fragment.userVisibleHint = true
        //传参
        fragment.arguments = this.intent.extras
        transaction.addToBackStack(fragment.fragmentTag())
        // commitAllowingStateLoss does not throw if the activity state is already saved, but in
        // that case the added fragment can be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityCreateHook.hook(this)
        super.onCreate(savedInstanceState)
        // The flag is accepted as an int extra 1 or a string extra "1". A missing int extra reads
        // as -1 and a null intent as 0, and both count as false.
        val fromRebind = (intent?.getIntExtra(
            "close_rebind_flow",
            -1
        ) ?: 0) == 1 || intent?.getStringExtra(
            "close_rebind_flow"
        ) == "1"
        if (fromRebind) {
            bindSharedVM.closeRebindFlow()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        KeyDownTracker.track(
            keyCode,
            ModifyMobileStatusActivity::class.java.name
        )
        return super.onKeyDown(keyCode, event)
    }

    /*
        强制Activity支持插件化
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        HivePluginActivityHook.attachBaseContext(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        HivePluginActivityHook.onConfigurationChanged(this)
        super.onConfigurationChanged(newConfig)
    }

}
