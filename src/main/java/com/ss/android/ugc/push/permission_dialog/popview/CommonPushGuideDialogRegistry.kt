/*
 * Hooks the push-permission guide into the pop-view manager under a fixed id and priority 0; each
 * call to getTrigger or getTask builds a new trigger or task instance.
 */
package com.ss.android.ugc.push.permission_dialog.popview

import com.bytedance.ies.popviewmanager.BaseStateTask
import com.bytedance.ies.popviewmanager.IPopViewRegistry
import com.bytedance.ies.popviewmanager.Trigger

/** Registers the push-permission guide dialog (CommonPushGuideDialogAsyncTask) for its trigger. */
class CommonPushGuideDialogRegistry : IPopViewRegistry {
    override fun getId(): String = "CommonPushGuideDialogRegistry"

    override fun getPriority(): Int = 0

    override fun getTrigger(): Trigger = CommonShowPushGuideTrigger()

    override fun getTask(): BaseStateTask = CommonPushGuideDialogAsyncTask()
}
