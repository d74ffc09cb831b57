/*
 * Drives the danmaku post guide for a vertical feed item. It animates the guide container's layout
 * changes and runs a coroutine that shows the guide while danmaku is enabled. onFeedModelBind
 * stores the item, installs a LayoutTransition and prepares a lazily built guide TextView. It then
 * resets the state to NO_GUIDE and calls updateGuide with the item's danmaku flag. updateGuide
 * launches or cancels the guide job, and onGuideDismiss and onUnBind also cancel it and drop the
 * reference.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import shared.CoroutineLauncher
import shared.DanmakuFeedModel
import shared.DanmakuSettingReporter
import shared.GuideCoroutine
import shared.GuideState
import shared.GuideStyleRepo
import shared.GuideTransitionListener
import shared.LifecycleScopeUtil
import lambdas.ConfigKeyProvider
import lambdas.LazyTextViewFactory
import lambdas.PresenterAction
import lambdas.PresenterCallback
import android.animation.LayoutTransition
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.ss.android.ugc.aweme.feed.desc.utils.createLazy
import com.ss.android.ugc.lifeservices.R
import kotlin.Lazy
import kotlinx.coroutines.Job

class DanVerticalGuideLayoutAnimationPresenter : DanGuidePresenter() {

    var guideJob: Job? = null
    lateinit var guideTextView: Lazy<TextView>
    var lastAid: String? = null
    var currentAid: String? = null
    /**
     * The label is chosen once per presenter from two config keys; the cast throws if select
     * returns anything other than a String.
     */
    val guideLabel = DefaultPadCommonServiceImpl.getInstance()
        .select(ConfigKeyProvider(12), ConfigKeyProvider(13)) as String
    var currentState: GuideState = GuideState.NO_GUIDE
    var isGuideShown: Boolean = false
    override fun getGuideState(): GuideState {
        return currentState
    }

    override fun getGuideStyle(): Int {
        // The style value is the number of configured guide styles, so with three styles this
        // returns 3.
        return GuideStyleRepo.getStyles().size
    }

    var feedItem: DanmakuFeedModel? = null

    override fun onUnBind() {
        super.onUnBind()
        guideJob?.cancel()
        guideJob = null
    }

    var isDanmakuEnabled: Boolean = false

    override fun onGuideDismiss() {
        // Records the aid of the video whose guide was dismissed before stopping the job.
        currentAid = feedItem?.aweme?.aid
        guideJob?.cancel()
        guideJob = null
    }

    fun reportGuideEvent() {
        // When there is no feed item, an empty event type and a null aid and author uid are still
        // passed to the reporter.
        val eventType = feedItem?.eventType ?: ""
        val aid = feedItem?.aweme?.aid
        val s = feedItem?.aweme?.getAuthorUid()
        DanmakuSettingReporter.reportGuide(
            getGuideStyle(),
            eventType,
            aid,
            s
        )
    }


    override fun observeVM(lifecycleOwner: Fragment) {
        feedItem?.observeSwitch(lifecycleOwner, PresenterAction(this, 81))
        feedItem?.observeDisplay(lifecycleOwner, PresenterAction(this, 82))
    }

    override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
        feedItem = feedModel
        val viewNullable = query.find(R.id.b_q).viewNullable() as ViewGroup?

        viewNullable?.let {
            //视图变化动画
            it.layoutTransition = LayoutTransition().also { transition ->
                transition.setDuration(300)
                // Appearing and change-disappearing animations wait 50 ms within the 300 ms
                // duration, while disappearing and change-appearing animations start at once.
                transition.setStartDelay(LayoutTransition.APPEARING, 50)
                transition.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 50)
                transition.setStartDelay(LayoutTransition.DISAPPEARING, 0)
                transition.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0)

                transition.addTransitionListener(GuideTransitionListener())

            }
        }
        // No TextView is built here; the Lazy defers creation until guideTextView is first read.
        guideTextView = createLazy(LazyTextViewFactory(this, 36))

        currentState = GuideState.NO_GUIDE

        isDanmakuEnabled = feedModel.isDanmakuEnabled()
        updateGuide(isDanmakuEnabled)
    }


    fun updateGuide(isDanmakuEnabled: Boolean) {
        if (isDanmakuEnabled) {
            // Nothing is launched when the video has no post guide config, and a video whose aid
            // equals lastAid is skipped.
            val postGuide = feedItem?.aweme?.danmakuControl?.postGuide ?: return
            val aid = feedItem?.aweme?.aid
            if (aid == lastAid) {
                return
            }
            guideJob = CoroutineLauncher.launch(
                LifecycleScopeUtil.getScope(qContext),
                null,
                GuideCoroutine(
                    postGuide,
                    this,
                    null
                ),
                3
            ).also {
                // The completion callback runs whether the job finishes or is cancelled, so
                // cancelling in onGuideDismiss or onUnBind also triggers it.
                it?.invokeOnCompletion(PresenterCallback(this, 118))
            }
        } else {
            // Turning danmaku off stops any running guide and drops the job reference.
            guideJob?.cancel()
            guideJob = null
        }
    }
}
