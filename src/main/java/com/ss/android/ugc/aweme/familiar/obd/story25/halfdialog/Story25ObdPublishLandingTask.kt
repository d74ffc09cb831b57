/*
 * Decides whether the Story25PublishLanding scene may show after a publish succeeds. canShowBySync
 * reads the PublishStatus injected under the publish-success trigger's tag. It then runs a chain
 * of early returns: familiar tab, main activity on top, not in a chat room, not a quick share to
 * story, landed after publish, published from the main camera, and scene not yet shown. Only after
 * all of them does it ask ObdManager.
 */
package com.ss.android.ugc.aweme.familiar.obd.story25.halfdialog

import X.ObdManager
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.popviewmanager.SimplePopViewTask
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ability.AbilityManager
import com.ss.android.ugc.aweme.familiar.ability.IFamiliarTabLandingAbility
import com.ss.android.ugc.aweme.familiar.obd.SocialObdScene
import com.ss.android.ugc.aweme.familiar.service.FamiliarTabService
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.mate.obd.service.MateObdService
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.share.PublishSuccessPopViewTrigger
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus
import com.ss.android.ugc.aweme.utils.ActivityStack

class Story25ObdPublishLandingTask : SimplePopViewTask() {
    val scene: SocialObdScene = SocialObdScene.Story25PublishLanding

    override fun showPopView(context: PopViewContext): Any? {
        StringBuilderCache.release(StringBuilderCache.get().append("IFamiliarBaseAbility result = ").append(null as Any?))
        return null
    }

    override fun canShowBySync(context: PopViewContext): Boolean {
        // With no publish status injected by the trigger there is nothing to land on, so the task
        // stays hidden.
        val status = PopViewManager.getInjectedValue(PublishSuccessPopViewTrigger.tag) as PublishStatus? ?: return false
        val act = context.activity
        if (!FamiliarTabService.baseService().isUnderFamiliarTab(act)) return false
        if (ActivityStack.getTopActivity() !is IMainActivity) return false
        if (IMProxy.get().coreService.isInChatRoom(act, false)) return false
        if (IExternalService.getOrDefault().modelService().videoPublishEditModelService().isQuickShareToStory(status.args)) return false
        // The landing check runs only when the activity is a LifecycleOwner; otherwise it is
        // skipped and the later checks decide. A missing ability counts as not landed.
        if (act is LifecycleOwner) {
            if (AbilityManager.get(IFamiliarTabLandingAbility::class.java, act)?.isHasLandedToFamiliarAfterPublish() != true) {
                return false
            }
        }

        if (!IExternalService.getOrDefault().modelService().videoPublishEditModelService().isPublishStory25FromMainCamera(status.args)) {
            return false
        }
        // Once ObdManager records the scene as shown, this task refuses it.
        if (ObdManager.instance.isSceneShown(scene)) return false

        // Last gate: no other OBD flow is running in the familiar tab, no half-style sheet is
        // showing, and ObdManager's own rule for the scene allows it.
        return !MateObdService.isObdRunningInFamiliarTab() &&
            !MateObdService.isObdHalfStyleShowing() &&
            ObdManager.instance.canShow(scene)
    }
}
