/*
 * Drives the speed row of the settings panel. It binds the seekbar to a callback that works
 * through the panel view model, keeps the value label and seekbar in step with config changes, and
 * reports the chosen speed when the module is unbound. Config changes arrive either from a
 * lifecycle-gated flow or from a LiveData observer, picked in setupViews by
 * DebugFlags.useFlowConfig. onModuleUnbind reads that flag again, so both methods take matching
 * paths only while it holds the same value.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import common.DanmakuSettingReporter
import common.DebugFlags
import common.LayoutInflaterHelper
import common.LifecycleScopeUtil
import common.SeekbarBinder
import common.SpeedFlowCollector
import common.SpeedFlowWrapper
import common.SpeedSeekCallback
import common.SpeedStateObserver
import common.ViewHelper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

import com.ss.android.ugc.lifeservices.R

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

public class DQSSpeedModule(compact: Boolean) : DQSAbsModule(compact) {
    override fun setupViews() {
        val vm = qContext.getViewModel(DanmakuSettingPanelVM::class.java)
        query.find(R.id.title).textRes(2131828909)

        // The seekbar is looked up as nullable, so a layout without that view skips style and
        // callback binding instead of failing.
        val seekbar = query.find(2131366834).viewNullable<DanmakuSettingSeekbar>()
        seekbar?.let { sb ->
            SeekbarBinder.bindStyle(sb, compact)
            sb.setCallback(SpeedSeekCallback(this@DQSSpeedModule, vm))
        }

        // Either follow the config flow or the LiveData-based config state
        if (DebugFlags.useFlowConfig) {
            // flowWithLifecycle collects only while the lifecycle is at least STARTED and restarts
            // collection when it gets back there, so the row ignores config while the panel is
            // stopped.
            val configFlow = vm.panelController.configFlow().run {
                flowWithLifecycle(qContext.lifecycleOwner().lifecycle, Lifecycle.State.STARTED)
            }
            // distinctUntilChanged drops consecutive equal values coming out of the wrapper, so
            // the collector runs only when the wrapped value actually changes.
            SpeedFlowWrapper(configFlow)
                .distinctUntilChanged()
                .onEach(
                    SpeedFlowCollector(vm, this@DQSSpeedModule, null)
                )
                .launchIn(LifecycleScopeUtil.scopeOf(qContext))
        } else {
            vm.danmakuConfig.stateLiveData().observe(qContext.lifecycleOwner(), SpeedStateObserver(this@DQSSpeedModule, vm), true)
        }

        if (!compact) {
            ViewHelper.applyLightText(query.find(R.id.title).viewNullable<TextView>())
            ViewHelper.applyLightText(query.find(R.id.b_6).viewNullable<TextView>())
        }

    }

    /**
     * Always rewrites the value label from currentSpeed. The seekbar is moved only when refreshAll
     * is false, and it receives speedLevelCount() minus 2 plus the speed; for example, 5 levels
     * passes 3.
     */
    fun refreshProgress(vm: DanmakuSettingPanelVM, refreshAll: Boolean) {
        val speed = vm.settings.currentSpeed()
        query.find(R.id.b_6).text(vm.settings.speedText(speed))
        if (!refreshAll) {
            query?.find(2131366834)?.viewNullable<DanmakuSettingSeekbar>()?.let {
                it.updateProgress(
                    vm.settings.speedLevelCount() - 2,
                    speed
                )
            }
        }
    }

    override fun moduleName(): String {
        return "DQSSpeedModule"
    }

    override fun onModuleUnbind() {
        val vm = qContext.getViewModel(DanmakuSettingPanelVM::class.java)
        if (DebugFlags.useFlowConfig) {
            val primaryState = vm.primaryState
            // Nothing is reported when the speed did not change, and two null states also count as
            // equal. A null secondaryState with a non-null primary returns on the next line.
            if (primaryState?.speed == vm.secondaryState?.speed) return
            val state = vm.secondaryState ?: return
            val speeds = vm.panelController.options.speedOptions()
            (speeds.find { it.level == state.speed } ?: speeds.first()).let {
                val speed = vm.panelController.options.speedBase().let { count ->
                    it.value.toFloat() / count
                }
                DanmakuSettingReporter.reportSpeed(model.reportScene, model.reportItem, speed.toString(), compact)
            }
        } else {
            // Has the same early return for an unchanged level. Here the reported number comes
            // from the current config's speedValue divided by speedDivisor, not from
            // pendingConfig.
            if (vm.defaultConfig?.speedLevel() == vm.pendingConfig?.speedLevel()) return
            val pendingConfig = vm.pendingConfig ?: return

            (vm.danmakuConfig.current.speedValue.toFloat() / vm.settings.speedDivisor()).let { speed ->
                DanmakuSettingReporter.reportSpeed(
                    model.reportScene,
                    model.reportItem,
                    speed.toString(),
                    compact
                )
            }
        }
    }

    override fun onCreateView(context: Context, parent: ViewGroup?): View {
        // Compact mode uses its own layout with the themed inflater, and the other mode uses the
        // light inflater. In both cases the view is not attached to parent here.
        if (compact) {
            return LayoutInflaterHelper.inflate(2131560766, ViewHelper.themedInflater(LayoutInflater.from(context)), parent, false)
        } else {
            return LayoutInflaterHelper.inflate(2131560765, ViewHelper.lightInflater(LayoutInflater.from(context)), parent, false)
        }
    }


}
