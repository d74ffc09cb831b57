/*
 * Offers the recommend-to-familiar prompt as a pop-view task: the sync check needs a current
 * publish status and its aweme before deferring to PrivacyPermissionService with config, and
 * showing returns null when the context has no activity, otherwise whatever the service returns.
 */
package com.ss.android.ugc.aweme.share.popview

import common.FamiliarPublishConfig
import common.PopViewUtils
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.SimplePopViewTask
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService

/**
 * 推荐弹窗
 */
class RecommendMeToFamiliarPublish(@JvmField val config: FamiliarPublishConfig = FamiliarPublishConfig.DEFAULT) :
    SimplePopViewTask() {

    override fun canShowBySync(context: PopViewContext): Boolean {
        val model = PopViewUtils.getPublishStatus() ?: return false
        val aweme = PopViewUtils.getPublishAweme(model) ?: return false
        return PrivacyPermissionService.canShowRecommendToFamiliar(aweme, config)
    }

    override fun showPopView(context: PopViewContext): Any? {
        return PrivacyPermissionService.showRecommendToFamiliar(context.activity ?: return null, config)
    }
}
