/*
 * Runs a float layer that hosts a nearby pendant view. canShow screens out states where the
 * pendant must not appear. createViewInner builds the view, binds any struct waiting in
 * pendingStruct and registers the observers. onShow, onHide, expandPendant and foldPendant push
 * PendantAction values into the view's LiveData. Position changes travel through positionLiveData:
 * each new pair cancels the running animation and starts a fade that is handed to
 * PositionAnimationListener with the target pair. lifecycleOwner is the one owner for both
 * observers and must be set before createViewInner runs, or a blank View comes back and nothing is
 * observed.
 */
package com.bytedance.locallife.groupon.bizmodule.pendant

import X.AnimatorHelper
import X.AntiRumorChecker
import X.BannedAwemeTypesInitializer
import X.BaseFloatLayer
import X.CityCheckerProvider
import X.LayerContext
import X.LayerParams
import X.NearbyPendantView
import X.PendantAction
import X.PendantStateObserver
import X.PositionAnimationListener
import X.ProcessConfig
import X.Scene
import X.ThreadHelper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bytedance.downgrade.service.lv.pad_impl.DefaultPadCommonServiceImpl
import com.bytedance.locallife.groupon.container.api.lifecycle.NearbyLifecycleOwner
import com.bytedance.locallife.groupon.struct.NearbyFeedStyle
import com.bytedance.locallife.groupon.struct.popup.pandent.NearbyPendantStruct
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.compliance_protection_business.teen_mode.service.TeenModeBusinessServiceImpl
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.main.page.AwemeChangeCallBack

class NearbyPendantFloatLayer(
    owner: NearbyLifecycleOwner?,
    val feedStyle: NearbyFeedStyle,
    val pageTag: String,
    val pageType: NearbyPageType,
    position: Pair<Float, Float>
) : BaseFloatLayer() {

    /**
     * Owner for both observers registered in createViewInner; onDestroy clears it only when
     * ProcessConfig.mode is 1.
     */
    var lifecycleOwner: LifecycleOwner? = owner
    /**
     * Struct bound when the view is built; createViewInner consumes it once and resets it, so it
     * has to be set before the view is created.
     */
    var pendingStruct: NearbyPendantStruct? = null
    /**
     * Seeded with the constructor position, so the observer added in createViewInner receives that
     * pair once its owner is active and runs the fade for it.
     */
    val positionLiveData = MutableLiveData<Pair<Float, Float>>(position)
    /**
     * Scene from the last onShow; onHide does not reset it.
     */
    var currentScene: Scene? = null
    var positionAnimator: AnimatorSet? = null
    var fadeAnimator: AnimatorSet? = null
    /**
     * Aweme types that block the pendant in canShow, built on first access.
     */
    val bannedAwemeTypes: Set<*> by lazy(BannedAwemeTypesInitializer())

    var pendantView: NearbyPendantView? = null

    /**
     * Kept so that a repeated createViewInner removes the earlier position observer rather than
     * stacking a second one.
     */
    private var positionObserver: Observer<Pair<Float, Float>>? = null

    override fun onDestroy() {
        super.onDestroy()
        if (ProcessConfig.mode == 1) {
            this.lifecycleOwner = null
        }
    }

    fun expandPendant() {
        // setValue is allowed only on the main thread, so other threads use postValue, which
        // delivers later on the main thread.
        if (ThreadHelper.isMainThread()) {
            pendantView?.pendantAction?.value = PendantAction.EXPAND
        } else {
            pendantView?.pendantAction?.postValue(PendantAction.EXPAND)
        }
    }

    fun foldPendant() {
        if (ThreadHelper.isMainThread()) {
            pendantView?.pendantAction?.value = PendantAction.FOLD
        } else {
            pendantView?.pendantAction?.postValue(PendantAction.FOLD)
        }
    }

    /**
     * Checks run in order and the first match decides: a closed pendant, a true PinchMode param,
     * teen mode, and then, for a current aweme, landscape and anti-rumor. An ad returns true
     * before the banned-type list is checked, so an ad whose type is in bannedAwemeTypes still
     * shows. With no current aweme the result is true.
     */
    override fun canShow(triggerEvent: LayerContext): Boolean {
        if (pendantView?.isPendantClosed() == true) {
            CrashlyticsWrapper.log("pendant is closed. no show")
            return false
        }
        val params = triggerEvent.triggerEvent
        if (params != null) {
            // Compared with Boolean.TRUE, so a missing or non-Boolean param does not block.
            if (params.getParam("PinchMode") == java.lang.Boolean.TRUE) {
                CrashlyticsWrapper.log("[banned] 当前是清屏模式")
                return false
            }
        }
        if (TeenModeBusinessServiceImpl.getInstance().isTeenModeOn) {
            CrashlyticsWrapper.log("[banned] 当前是未成年人模式")
            return false
        }
        // Requires the activity reference to still be alive and to be a FragmentActivity;
        // otherwise this line throws.
        val aweme: Aweme? = AwemeChangeCallBack.getCurrentAweme(triggerEvent.activity.get()!! as FragmentActivity)
        if (aweme != null) {
            if (DefaultPadCommonServiceImpl.getInstance().isInLandScape) {
                CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append("[banned] 当前是横屏模式 ").append(aweme.awemeType)))
                return false
            } else if (AntiRumorChecker.isAntiRumor(aweme)) {
                CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append("[banned] 当前是防沉迷视频 type ").append(aweme.awemeType)))
                return false
            } else if (aweme.ad) {
                CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append("[granted] 当前是广告视频 ").append(aweme.awemeType)))
                return true
            } else if (bannedAwemeTypes.contains(aweme.awemeType)) {
                CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append("[banned] by aweme type list for ").append(aweme.awemeType)))
                return false
            }
        }
        return true
    }

    override fun createViewInner(context: Context, params: LayerParams): View {
        CrashlyticsWrapper.log("createViewInner: nearby pendant")

        // With no owner nothing can be observed, so a blank View is returned and pendingStruct
        // stays stored for a later call.
        val owner = lifecycleOwner ?: return View(context)

        val pendantView = NearbyPendantView(context, pageTag, pageType, feedStyle)

        val struct = pendingStruct
        CityCheckerProvider.getLogger().log("initView: NearbyPendantView")
        pendantView.contentDescription = pendantView.resources.getString(R.string.nearby_bottom_pendant_unfold1)
        pendantView.isInFloatLayer = true
        if (struct != null) {
            pendantView.bindPendant(struct, true)
        }
        // Cleared whether or not it was bound, so a struct reaches at most one view.
        pendingStruct = null
        this.pendantView = pendantView
        pendantView.stateLiveData.observe(owner, PendantStateObserver(pendantView))
        positionObserver?.let { positionLiveData.removeObserver(it) }
        positionLiveData.observe(owner, Observer<Pair<Float, Float>> { newPair ->
            CrashlyticsWrapper.log(StringBuilderCache.release(StringBuilderCache.get().append("new position ").append(newPair)))
            // A new pair cancels any running move, so only the latest position is animated.
            positionAnimator?.cancel()
            AnimatorSet().let { animator ->
                // fades out the view currently attached to the layer before it moves
                animator.play(ObjectAnimator.ofFloat(this.pendantView, "alpha", *floatArrayOf(1.0f, 0.0f)))
                // 150 ms fade; PositionAnimationListener receives this layer and the new pair.
                animator.duration = 150L
                AnimatorHelper.addListener(animator, PositionAnimationListener(this, newPair))
                animator.start()
                positionAnimator = animator
            }
        }.also { positionObserver = it })

        return pendantView
    }

    override fun onShow(triggerEvent: LayerContext, type: Scene, onPreShow: () -> Unit) {
        super.onShow(triggerEvent, type, onPreShow)
        // Uses postValue even on the main thread, so SHOW reaches observers asynchronously, unlike
        // expandPendant and foldPendant on the main thread.
        pendantView?.pendantAction?.postValue(PendantAction.SHOW)
        this.currentScene = type
    }

    override fun onHide(triggerEvent: LayerContext, type: Scene, onPreHide: () -> Unit) {
        super.onHide(triggerEvent, type, onPreHide)
        pendantView?.pendantAction?.postValue(PendantAction.HIDE)
    }
}
