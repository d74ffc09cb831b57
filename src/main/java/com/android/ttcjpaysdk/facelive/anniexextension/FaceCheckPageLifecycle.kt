/*
 * Handles the back press on the face-check page by reading enter_from from the container query and
 * posting a CJPayFinishH5ActivityEvent with that value.
 */
package com.android.ttcjpaysdk.facelive.anniexextension

import X.CJPayEventBus

import com.android.ttcjpaysdk.base.framework.event.CJPayFinishH5ActivityEvent
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.base.ContainerContext
import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IPageLifecycle

class FaceCheckPageLifecycle(val containerContext: ContainerContext) : IPageLifecycle, ICJTag {

    override fun onBackPressClick() {
        // An absent value becomes an empty string. A blank value is only logged as an error, and
        // the event is still posted.
        val enterFrom = containerContext.getParamFromCJQuery("enter_from") ?: ""
        if (enterFrom.isBlank()) {
            e("[onBackPress] enterFrom is blank")
        }
        i("[onBackPressClick] enterFrom=$enterFrom")
        CJPayEventBus.post(CJPayFinishH5ActivityEvent(enterFrom))
    }

    override fun CJTag(): String {
        return "FaceCheckPageLifecycle"
    }
}
