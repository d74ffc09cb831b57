/*
 * Builds the smart mode switch row of the danmaku settings panel, with an info entry that opens
 * DanmakuSmartSwitchIntroductionPanel. The switch does not flip on tap by itself: the click goes
 * to the view model's interceptor, and only its callback changes the switch, writes the settings,
 * posts events to the data center and reports the click. The shown state follows either a
 * lifecycle-bound flow of panel changes or LiveData, chosen by DebugFlags.flowEnabled. Both paths
 * go through setSwitchChecked.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import X.DanmakuAvailability
import X.DebugFlags
import X.LifecycleScopeUtil
import X.SmartSwitchDistinctFlow
import X.SmartSwitchSupport
import X.ViewHelper
import X.ViewUtils
import X.VisibilityContext

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.flowWithLifecycle

import com.bytedance.dux.duxswitch.DuxSwitch
import com.bytedance.lighten.core.Lighten
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuSmartSwitchIntroductionPanel
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * smart mode switch
 */
class DQSSmartModeSwitchModule(compact: Boolean) : DQSAbsModule(compact) {
    /**
     * Always hidden in the compact panel, whatever the support checks return. In the full panel,
     * either check passing is enough to show it.
     */
    override fun computeVisibility(visibilityContext: VisibilityContext): Int {
        // 设备不支持时隐藏
        return if (compact) {
            View.GONE
        } else if (SmartSwitchSupport.isSupported() || DanmakuAvailability.isAvailable()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Each view creation first requests the introduction image's bitmap through Lighten under this
     * caller id, then inflates.
     */
    override fun onCreateView(context: Context, parent: ViewGroup): View {
        Lighten.load(DanmakuSmartSwitchIntroductionPanel.IMAGE_URL).apply {
            callerId("DanmakuSmartSwitchIntroductionPanel")
            loadBitmap()
        }

        // These layout ids differ from the ones the seekbar rows inflate.
        return if (compact) {
            ViewUtils.inflate(2131560763, ViewHelper.compactInflater(LayoutInflater.from(context)), parent, false)
        } else {
            ViewUtils.inflate(2131560762, ViewHelper.regularInflater(LayoutInflater.from(context)), parent, false)
        }
    }

    override fun setupViews() {
        val vm = qContext.viewModel(DanmakuSettingPanelVM::class.java)

        query.find(R.id.title).setTextRes(2131828905)
        // The ll5 entry is made visible with its background, and a tap calls popup on a new
        // introduction panel, passing the entry's view.
        query.find(R.id.ll5)
            .apply {
                setVisibility(View.VISIBLE)
                setBackgroundRes(2131236685)
            }
            .viewNullable()?.let {
                ViewUtils.attachListener(it) { DanmakuSmartSwitchIntroductionPanel().popup(it) }
            }
        query.find(R.id.hmd)
            .apply { setVisibility(View.VISIBLE) }
            .viewNullable()?.let { view ->
                (view as DuxSwitch).run {
                    // Auto-check is turned off, so a tap leaves the switch unchanged until the
                    // interceptor runs its callback. The state read before the call decides the
                    // new value: a checked switch becomes unchecked, smart mode is disabled, and
                    // the override-closed flag is set to true.
                    resetState()
                    setAutoCheck(false)
                    ViewUtils.attachListener(this) {
                        val currentChecked = isChecked()
                        vm.interceptor.onToggle(currentChecked) {
                            setAutoCheck(true)
                            setCheckedWithoutFeedback(!currentChecked)
                            vm.settings.setSmartModeEnabled(!currentChecked)
                            vm.settings.setOverrideSmartModeClosed(currentChecked)
                            // The data center gets smart_mode_changed set to 0 and a finish event
                            // carrying the pre-tap state. The report sends that pre-tap state as
                            // well, so true means the user turned smart mode off.
                            version2Play.dataCenter().put("smart_mode_changed", 0)
                                .put("danmaku_setting_finish_events", SmartModeOnData("smart_mode_changed", currentChecked))
                            DQSEventReporter.reportSmartDQSModeSwitchClick(model.aweme, model.enterFrom, currentChecked)
                        }
                    }
                    // In flow mode, this initial read from the settings is skipped and the switch
                    // takes its state from the flow.
                    if (DebugFlags.flowEnabled.not()) {
                        setSwitchChecked(vm.settings.smartModeEnabled())
                    }
                }
            }

        if (DebugFlags.flowEnabled) {
            val flow = vm.panelController.changes()
                .flowWithLifecycle(qContext.lifecycleOwner().lifecycle)
            // SmartSwitchDistinctFlow wraps the stream before repeated equal values are dropped.
            // Each new value's smartMode is then pushed to the switch.
            SmartSwitchDistinctFlow(flow).distinctUntilChanged()
                .onEach {
                    setSwitchChecked(it.smartMode)
                }
                .launchIn(LifecycleScopeUtil.scopeOf(qContext))
        } else {
            // Every LiveData value goes straight to the switch, with no deduplication here.
            vm.danmakuConfig.smartSwitch.observe(qContext.lifecycleOwner()) { setSwitchChecked(it) }
        }

        if (compact.not()) {
            ViewHelper.applyTextStyle(query.find(R.id.title).viewNullable() as TextView?)
            ViewHelper.applyTextStyle(query.find(R.id.c_4).viewNullable() as TextView?)
            // Only the full panel gets these paddings. They are given in dp, converted to pixels
            // with the app's display metrics and rounded; at density 3.0, 12dp becomes 36px and
            // 21dp becomes 63px.
            ViewHelper.applyPadding(
                query.find(R.id.ll5).viewNullable(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, ViewUtils.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21f, ViewUtils.appResources().displayMetrics).roundToInt(),
            )
            ViewHelper.applyPadding(
                query.find(R.id.c_1).viewNullable(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, ViewUtils.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, ViewUtils.appResources().displayMetrics).roundToInt(),
            )
        }
    }

    /**
     * Does nothing when no hmd view is found, so flow or LiveData values that arrive without the
     * switch are ignored.
     */
    fun setSwitchChecked(smartMode: Boolean) {
        (query.find(R.id.hmd).viewNullable() as DuxSwitch?)?.setCheckedWithoutFeedback(smartMode)
    }

    override fun moduleName() = "DQSSmartModeSwitchModule"

}
