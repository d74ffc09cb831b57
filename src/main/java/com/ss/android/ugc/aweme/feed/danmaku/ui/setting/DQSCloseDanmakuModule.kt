/*
 * Settings row for the danmaku close state. Clicks go to VmClickListener with the panel view
 * model, and DanmakuService.observeCloseState reports changes through DanmakuObserver, keyed by
 * vm.padConfigKey and tied to qContext's lifecycle owner. DanmakuExperiment.enabled picks the
 * title text and also decides whether the compact style shows at all. When the panel was opened
 * from the guide tag and the stored highlight flag is unset, setupViews sets the flag, publishes
 * this row as the anchor view and schedules a one-time 300 ms fade.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.lifeservices.R
import shared.DanmakuAnimationListener
import shared.DanmakuExperiment
import shared.DanmakuLiveData
import shared.DanmakuObserver
import shared.DanmakuStorage
import shared.RecentCloseVideoInfo
import shared.ViewHelper
import shared.ViewPostHelper
import shared.ViewUtils2
import shared.VisibilityContext
import lambdas.AnimatorUpdateListener
import lambdas.ModuleRunnable
import lambdas.VmClickListener
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class DQSCloseDanmakuModule(compact: Boolean) : DQSAbsModule(compact) {
    override fun setupViews() {
        // The panel view model must already exist; a null result throws here.
        val vm = qContext.viewModel(DanmakuSettingPanelVM::class.java)!!
        val label = if (DanmakuExperiment.enabled) 2131828877 else 2131828900
        query.find(R.id.title).textRes(label)
        query.viewNullable()
            ?.let { ViewUtils2.bindClick(it, VmClickListener(it, this, vm, 0)) }

        val service = DanmakuService.getInstance()
        val configKey = vm.padConfigKey
        service.observeCloseState(qContext.lifecycleOwner(), DanmakuObserver(vm, this), configKey, false)

        if (!compact) {
            ViewHelper.styleText(query.find(R.id.title).viewNullable() as TextView?)
            ViewHelper.styleText(query.find(2131366835).viewNullable() as TextView?)

            val spacing = 12f
            ViewHelper.applySpacing(
                query.find(R.id.ll5).viewNullable(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, ViewUtils2.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21f, ViewUtils2.appResources().displayMetrics).roundToInt()
            )

            ViewHelper.applySpacing(
                query.find(2131366829).viewNullable(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, ViewUtils2.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, ViewUtils2.appResources().displayMetrics).roundToInt()
            )
        }
        val closeInfoData: QLiveData<RecentCloseVideoInfo> = DanmakuLiveData.liveData

        // highlight the close option only the first time it is reached from the guide
        if (vm.summary == "close_all_danmaku_guide_tag_click" && !DanmakuStorage.store.getBoolean(
                "close_all_video_danmaku_high_light", false
            )
        ) {
            DanmakuStorage.store.storeBoolean("close_all_video_danmaku_high_light", true)
            // If anchorViewEvent is null, no anchor is published. The WeakReference lets the event
            // hold the row without keeping the view alive.
            vm.anchorViewEvent?.value = WeakReference(getView())
            getView()?.let { ViewPostHelper.post(it, ModuleRunnable(this, 7)) }
            // show highlight animation
            val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
                .setDuration(300)
            animator.addUpdateListener(AnimatorUpdateListener(this, 2))
            ViewPostHelper.addEndListener(animator, DanmakuAnimationListener(this))
            // The animator is handed to a runnable posted with a 2000 ms delay. With no view,
            // nothing is posted and the fade never runs.
            getView()?.let { ViewPostHelper.postDelayed(it, ModuleRunnable(animator, 8), 2000L) }
        }

    }

    /**
     * Non-compact rows are always shown. Compact rows show only with the experiment on, so compact
     * with the experiment off gives GONE.
     */
    override fun computeVisibility(item: VisibilityContext?): Int {
        return if (!compact || DanmakuExperiment.enabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onCreateView(context: Context, group: ViewGroup?): View {
        return if (compact) {
            val inflater = LayoutInflater.from(context)
            ViewUtils2.inflate(2131560763, ViewHelper.withLightTheme(inflater), group, false)
        } else {
            val inflater = LayoutInflater.from(context)
            ViewUtils2.inflate(2131560762, ViewHelper.withDarkTheme(inflater), group, false)
        }
    }

    override fun moduleName() = "DQSCloseDanmakuModule"
}
