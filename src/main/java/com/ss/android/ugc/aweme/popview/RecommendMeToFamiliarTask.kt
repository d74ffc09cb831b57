/*
 * Each pop-up check and display is handed to RecommendPopHelper with the same config; showPopView
 * returns null without calling it when the context has no activity.
 */
package com.ss.android.ugc.aweme.popview

import X.FamiliarPublishConfig
import X.RecommendPopHelper
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.SimplePopViewTask

class RecommendMeToFamiliarTask(val config: FamiliarPublishConfig = FamiliarPublishConfig.DEFAULT) : SimplePopViewTask() {

    override fun canShowBySync(context: PopViewContext): Boolean {
        return RecommendPopHelper.canShow(config)
    }

    override fun showPopView(context: PopViewContext): Any? {
        return context.activity?.let { RecommendPopHelper.showPopup(it, config) }
    }
}
