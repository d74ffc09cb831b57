/*
 * Shows a story-flow publish notice as a pop-view task. runAsyncTask finishes at once with true
 * when the activity is not under the familiar tab or there is no publish status; otherwise it
 * posts a UI-thread runnable and, after one second, hands the outcome to a StoryFlowTaskCallback
 * built around this task. canShowBySync gates on experiment, story-service and injected pop-view
 * state, and showPopView creates and shows the notice for non-private awemes only.
 */
package com.ss.android.ugc.aweme.share.popview

import common.PopViewUtils
import common.StoryFlowTaskCallback
import common.UiThreadRunnable
import android.widget.PopupWindow
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.popviewmanager.PopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.familiar.service.FamiliarStoryFlowService
import com.ss.android.ugc.aweme.familiar.service.FamiliarTabService
import com.ss.android.ugc.aweme.familiar.story.exp.StoryExpService
import com.ss.android.ugc.aweme.im.extension.runOnUiThread
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService
import com.ss.android.ugc.aweme.services.IExternalService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class StoryFlowPublishSnackBarTask : PopViewTask() {

    override fun showPopView(context: PopViewContext): Any? {
        val model = PopViewUtils.getPublishStatus() ?: return null
        val aweme = PopViewUtils.getPublishAweme(model) ?: return null
        val activity = PopViewUtils.getActivity(context) ?: return null
        if (!PrivacyPermissionService.isPrivate(aweme)) {
            ALog.i("StoryFlowPublishSnackBarTask", "StoryFlowPublishSnackBarTask showPopView call success")
            val view = FamiliarStoryFlowService.createPublishNotice(activity, aweme)
            view?.show()

            // The notice has already been shown at this point; its underlying object is returned
            // only when it is a PopupWindow, otherwise null is returned.
            val popupWindow = view?.originImpl()
            return if (popupWindow is PopupWindow) {
                popupWindow
            } else {
                null
            }
        }
        return null
    }

    override fun canShowBySync(context: PopViewContext): Boolean {
        val model = PopViewUtils.getPublishStatus()
            ?: return false

        // isExcludeInjectedPopView is false only when the value injected under
        // InterestPopViewRegistry is non-blank and equals the created aweme's itemAwemeId; for
        // example an injected 42 with itemAwemeId 42 gives false, while a null injection gives
        // true.
        return StoryExpService.getStoryFlowEnabled()
            && !IExternalService.getOrDefault().modelService().videoPublishEditModelService()
            .isQuickShareToStory(model.args)
            && IExternalService.getOrDefault().storyService().isHasLandedToFamiliarAfterPublish
            && !IExternalService.getOrDefault().storyService().isMateObdRunningOrToShow
            && PopViewUtils.checkCanShow(
                context,
                isExcludeInjectedPopView = (PopViewManager.getInjectedValue("InterestPopViewRegistry") as String?)
                    .let { injectedValue ->
                        !(injectedValue != null && !injectedValue.isBlank() &&
                            injectedValue == model.createAwemeResponse?.itemAwemeId)
                    },
                triggerDialog = true,
            )
    }

    override fun canShowByAppEnvironment(context: PopViewContext): Boolean = true

    override fun canShowWithOtherTriggerPop(): Boolean = false

    override fun runAsyncTask(context: PopViewContext) {
        // Outside the familiar tab the async step reports true right away and skips the delay.
        if (!FamiliarTabService.baseService()
            .isUnderFamiliarTab(context.activity)
        ) {
            setAsyncResult(true)
            return
        }
        val model = PopViewUtils.getPublishStatus()
        if (model == null) {
            setAsyncResult(true)
            return
        }
        val callback = StoryFlowTaskCallback(model, this)
        runOnUiThread(UiThreadRunnable())
        // The emitted item is ignored: onDelayEnd(true) runs on the main thread after 1000 ms, and
        // onDelayEnd(false) runs if the stream errors.
        Observable.just("").delay(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.onDelayEnd(true)
            }, {
                callback.onDelayEnd(false)
            })
    }
}
