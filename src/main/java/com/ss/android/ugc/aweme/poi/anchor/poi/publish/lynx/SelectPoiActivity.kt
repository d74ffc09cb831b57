/*
 * Hosts a SelectPoiFragment in a full-screen FrameLayout under a transparent status bar, and
 * passes back presses and activity results to it. onCreate builds the container first. It then
 * reuses a fragment already attached to that container, as happens after recreation, or adds a new
 * one whose arguments come from the "arg_select_poi_bundle" intent extra. Back presses ask the
 * fragment first. Activity results go to the listener last registered through
 * setActivityResultListener, inside a SceneContextTracker push/pop pair.
 */
package com.ss.android.ugc.aweme.poi.anchor.poi.publish.lynx

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import app.model.ActivityCreateHook
import app.model.ActivityStopHelper
import app.model.DebugLogger
import app.model.KeyDownTracker
import app.model.SkinFlags
import app.model.ViewUtils
import com.bytedance.timon.scenecontext.SceneContextTracker
import com.bytedance.timon.scenecontext.util.SceneContextHookUtil
import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.base.activity.ActivityResultListener
import com.ss.android.ugc.aweme.base.activity.AmeSSActivity
import com.ss.android.ugc.aweme.plugin.hook.HivePluginActivityHook
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.lifeservices.R

class SelectPoiActivity : AmeSSActivity() {

    /**
     * Set only through setActivityResultListener, so a later call replaces the earlier listener;
     * while it is null, results reach only the superclass.
     */
    @JvmField
    var activityResultListener: ActivityResultListener? = null
    /**
     * Assigned in onCreate, either to the fragment restored by the fragment manager or to a newly
     * added one.
     */
    @JvmField
    var selectPoiFragment: SelectPoiFragment? = null

    companion object {
        const val FLAG_NONE = 0
    }

    override fun onBackPressed() {
        // Comparing with true treats a null fragment and a false return alike as unhandled, so the
        // default back behaviour then runs.
        if (true == selectPoiFragment?.handleBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar state set up in onCreate, after the superclass teardown.
        ImmersionBar.with(this).destroy()
    }

    override fun onStop() {
        super.onStop()
        // Any throwable from the dispatch is swallowed, so ActivityStopHelper.onStop always runs
        // afterwards.
        if (SkinFlags.current != null) {
            // Flush pending pre-draw callbacks before the activity stops
            try {
                ViewUtils.getDecorView(window).viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
        ActivityStopHelper.onStop(this)
    }

    override fun setActivityResultListener(activityResultListener: ActivityResultListener) {
        this.activityResultListener = activityResultListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the hook sees the activity before the fragment manager
        // restores saved fragments.
        ActivityCreateHook.beforeCreate(this)
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply {
            ViewUtils.setLayoutParams(
                this,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // Both the lookup and the add below use this id, so a fragment restored after
            // recreation is found in this same container.
            id = R.id.main_container
        }
        SceneContextHookUtil.setViewInvokePoint(
            container,
            "com.ss.android.ugc.aweme.poi.anchor.poi.publish.lynx.SelectPoiActivity.com_ss_android_ugc_aweme_poi_anchor_poi_publish_lynx_SelectPoiActivity__onCreate\$___twin___()"
        )
        ViewUtils.setContentView(this, container)
        ImmersionBar.with(this).run {
            statusBarColor(R.color.Transparent)
            // Dark status-bar text in day mode, light text in night mode.
            statusBarDarkFont(TiktokSkinHelper.isNightMode().not())
            init()
        }

        container.setPadding(0, 0, 0, 0)

        val args = ViewUtils.getBundleExtra(intent, "arg_select_poi_bundle")
        supportFragmentManager?.let { fm ->
            selectPoiFragment = fm.findFragmentById(R.id.main_container) as? SelectPoiFragment
            if (selectPoiFragment == null) {
                selectPoiFragment = SelectPoiFragment().also {
                    it.arguments = args
                }
                fm.beginTransaction()
                    .add(R.id.main_container, selectPoiFragment!!)
                    .commit()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        KeyDownTracker.onKeyDown(keyCode, SelectPoiActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The push/pop pair brackets both the superclass dispatch and the listener call, using the
        // id returned here.
        val traceId = SceneContextTracker.push(this, "onActivityResult", "activity")
        if (DebugLogger.enabled) {
            DebugLogger.log("SelectPoiActivity")
        }

        super.onActivityResult(requestCode, resultCode, data)
        activityResultListener?.onActivityResult(requestCode, resultCode, data)
        SceneContextTracker.pop(traceId)
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        HivePluginActivityHook.attachBaseContext(this)
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // The hook runs before the superclass here, while in attachBaseContext it runs after it.
        HivePluginActivityHook.onConfigurationChanged(this)
        super.onConfigurationChanged(configuration)
    }
}
