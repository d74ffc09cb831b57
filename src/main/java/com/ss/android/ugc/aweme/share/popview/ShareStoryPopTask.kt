/*
 * Shows the share-comment publish dialog as a pop-view task after a publish. The sync check passes
 * only when the edit-model service answers true to isNeedHidePublishDialog for the publish args,
 * and the task reports that it cannot show alongside other trigger pops. Showing re-reads publish
 * status, aweme and activity, returning null if any of them is missing.
 */
package com.ss.android.ugc.aweme.share.popview

import common.PopViewUtils
import common.ViewUtils2
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.SimplePopViewTask
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.services.IExternalService

class ShareStoryPopTask : SimplePopViewTask() {
    override fun canShowBySync(context: PopViewContext): Boolean {
        val model = PopViewUtils.getPublishStatus() ?: return false

        val showDialog = IExternalService.getOrDefault().modelService().videoPublishEditModelService()
            ?.isNeedHidePublishDialog(model.args)
        ALog.i(
            "ShareCommentPopTask",
            "ShareCommentPopRegistry isQuickShareToStoryShowCustomDialog: $showDialog"
        )
        // A missing service or a null answer counts as false.
        return showDialog == true
    }

    override fun canShowWithOtherTriggerPop(): Boolean = false

    override fun showPopView(context: PopViewContext): Any? {
        val model = PopViewUtils.getPublishStatus()
        val aweme = PopViewUtils.getPublishAweme(model)
        val activity = PopViewUtils.getActivity(context)
        if (model == null || aweme == null || activity == null) return null
        // A null answer from needBlockPublishToast is treated like false, so only an explicit true
        // skips the dialog.
        if (IExternalService.getOrDefault().modelService().videoPublishEditModelService()
                ?.needBlockPublishToast(model.args) != true
        ) {
            return IExternalService.getOrDefault().publishService()
                .getShareCommentPublishDialog(activity, aweme, model.args)?.apply {
                    ViewUtils2.showSafely(this)
                }
        }
        return null
    }
}
