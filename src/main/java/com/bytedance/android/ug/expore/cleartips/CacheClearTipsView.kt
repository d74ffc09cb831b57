/*
 * Shows a cache-clearing tips pop-up through the pop-view manager. CacheClearViewRegistry gives
 * the manager the one shared task, a priority of 100, the CacheClearTipsTrigger trigger and a
 * fixed id. When the manager runs the task, showPopView takes the fragment manager from the
 * current activity. In mode 1 it shows TopUninstallPreventDialog, attaches a listener, starts a
 * background message job and returns the dialog. canShowBySync always allows the synchronous
 * check.
 */
package com.bytedance.android.ug.expore.cleartips

import X.ClearTipsMessageJob
import X.TopUninstallDialogListener
import X.UninstallPreventConfig
import X.ViewUtils2

import android.util.Log

import com.bytedance.ies.popviewmanager.BaseStateTask
import com.bytedance.ies.popviewmanager.IPopViewRegistry
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.SimplePopViewTask
import com.bytedance.ies.popviewmanager.Trigger
import com.bytedance.ies.popviewmanager.TriggerDescription
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CacheClearTipsView : SimplePopViewTask() {
    @TriggerDescription(description = "抖音占存储空间超过一定阈值时")
    object CacheClearTipsTrigger : Trigger

    /**
     * Returns the shown dialog, or null when the activity or its fragment manager is missing, or
     * when UninstallPreventConfig.mode is anything but 1. Only the missing-manager case is logged.
     */
    override fun showPopView(popViewContext: PopViewContext): Any? {
        val context = popViewContext.activity
        val manager = context?.supportFragmentManager
        if (manager != null) {
            when (UninstallPreventConfig.mode) {
                1 -> {
                    val dialog = TopUninstallPreventDialog()
                    dialog.show(manager, "")
                    dialog.listener = TopUninstallDialogListener()
                    // Launched in GlobalScope, so the job is not cancelled when the dialog or
                    // activity goes away. It runs on the dispatcher from ViewUtils2.
                    GlobalScope.launch(ViewUtils2.coroutineDispatcher(), block = ClearTipsMessageJob("message"))
                    return dialog
                }
            }
        } else {
            CrashlyticsWrapper.log(
                Log.INFO,
                "CacheClearTipsView",
                "the fragmentManager of current activity is null"
            )
        }
        return null
    }

    override fun canShowBySync(popViewContext: PopViewContext): Boolean {
        return true
    }

    companion object {
        @JvmField
        val sharedInstance = CacheClearTipsView()
    }

    /**
     * Every lookup through this registry returns the same sharedInstance, so all triggers share
     * one task object and its state.
     */
    object CacheClearViewRegistry : IPopViewRegistry {

        override fun getTask(): BaseStateTask {
            return sharedInstance
        }

        override fun getPriority(): Int {
            return 100
        }

        override fun getTrigger(): Trigger {
            return CacheClearTipsTrigger
        }

        override fun getId(): String {
            return "CacheClearViewRegistry"
        }
    }
}
