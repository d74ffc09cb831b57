/*
 * Moves a feed video view up or down as a bottom panel opens or closes, using view Animations
 * rather than layout changes. panelTransYStart must run first: it records the direction (isUp),
 * the panel height and whether a panel translation has started. videoScalingStart reads those
 * values. With no panel translation it applies an instant offset in proportion to the shown panel
 * height. Otherwise it runs one timed animation whose end is handled by ScaleAnimationListener.
 * Inherited fields such as currentTranslationY, currentShowHeight, baseVideoHeight and isDoingAnim
 * carry state between calls and are cleared by reset and resetFields.
 */
package app.model

import android.content.Context
import android.view.View
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.feed.generalvideoscaling.GeneralVideoScalingLogger
import com.ss.android.ugc.aweme.feed.generalvideoscaling.PanelTransYAnimParams
import com.ss.android.ugc.aweme.feed.generalvideoscaling.PanelType
import com.ss.android.ugc.aweme.feed.generalvideoscaling.VideoScalingConfig
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.generalvideoscaling.AbsVideoScalingPresenter
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedLayerMaskActivityVM
import com.ss.android.ugc.aweme.projectscreen_api.api.ICastService

class ViewScalingPresenter(
    val containerView: View
) : AbsVideoScalingPresenter() {
    /**
     * Compared with currentTranslationY to detect the fully moved state; reset returns it to 0.
     */
    public var targetOffset: Float = 0f

    public override fun reset() {
        super.reset()
        targetOffset = 0.0f
    }

    public override fun resetFields() {
        isExpanded = false
        currentTranslationY = 0f
        baseVideoHeight = 0
        // Int.MAX_VALUE marks the original video Y as not captured yet
        initialVideoY = Int.MAX_VALUE.toFloat()
    }

    /**
     * Clears any running or filled-after translation on the last scaled view before the base class
     * unbinds.
     */
    public override fun onUnBind() {
        currentVideoView?.clearAnimation()
        super.onUnBind()
    }

    public override fun panelTransYStart(params: PanelTransYAnimParams) {
        isTransYStarted = true
        // Going from height 800 to 0 gives isUp true; going from 0 to 800 gives false.
        isUp = params.getFromHeight() > params.getToHeight()
        ICastService.get().getViewModel()
        if (isUp) {
            val panelType: PanelType? = params.getPanelType()
            val isComment: Boolean = panelType == PanelType.COMMENT
            // A comment panel always uses the default height, whatever the params say; other panel
            // types use the starting height.
            panelTotalHeight = if (isComment) AbsVideoScalingPresenter.defaultPanelHeight() else params.getFromHeight()
        }
        // A comment panel with a header also covers the header height
        if (params.getHeaderHeight() > 0 && !CommentService.get().getExperimentService().isExperimentEnabled()
            && params.getPanelType() == PanelType.COMMENT
        ) {
            // This check does not depend on isUp, so it can replace the height chosen above even
            // on the way down.
            panelTotalHeight =
                AbsVideoScalingPresenter.defaultPanelHeight() + params.getHeaderHeight()
        }
        val logger: GeneralVideoScalingLogger = GeneralVideoScalingLogger
        var videoItemParams: VideoItemParams? = this.videoItemParams
        var video: Aweme? = videoItemParams ?. getAweme()
        var aid: String? = video ?. aid
        // StringBuilderCache.release turns the builder into the message, so each get is paired
        // with a release.
        var builder1: StringBuilder = StringBuilderCache.get()
        val builder = builder1.append("panelTransYStart: isUp = ")
        val message: String = StringBuilderCache.release(
            builder.append(isUp).append(", panelTotalHeight = ")
                .append(panelTotalHeight).append(", panelType = ").append(params.getPanelType())
        )
        logger.log(aid, message)
    }

    public override fun videoScalingStart(config: VideoScalingConfig) {
        // Nothing happens without a video view, and Meteor items are skipped just below.
        val videoView: View =
            config.getVideoViewParams().videoView ?: return
        val currentAweme: Aweme? = config.getCurrentAweme()
        if (currentAweme != null && currentAweme.isMeteor()) {
            return
        }
        var float: Float = config.getShowHeight()
        // A negative show height is clamped to 0 so that the ratio and comparisons below never go
        // negative.
        if (float < 0.0f) {
            float = 0.0f
        }
        val context: Context = videoView.getContext()
        val isActivity = context is FragmentActivity
        var it: FragmentActivity? = null
        if (isActivity) it = context as? FragmentActivity
        val fromComment: Boolean = config.getByPanelType() == PanelType.COMMENT

        // The panel height is adjusted only for FragmentActivity contexts, and only while mobile
        // cast processing is not true; a null LiveData value counts as not processing.
        if (it != null) {
            val feedLayerVm = ViewModelProviders.of(it).get(FeedLayerMaskActivityVM::class.java)
            val isMobileCastScreenProcessing: Boolean =
                feedLayerVm.mobileCastScreenProcessing.value == true
            if (!isMobileCastScreenProcessing) {
                adjustPanelHeight(float, fromComment)
            }
        }

        currentVideoView = videoView
        if (initialVideoY == Int.MAX_VALUE.toFloat()) {
            initialVideoY = videoView.getY()
        }
        // Shrinking while collapsed at rest only records the new height. For example, a current
        // height of 500 and a new one of 300, with translation 0, store 300 and return.
        if (currentShowHeight > float && !isExpanded && currentTranslationY == 0.0f) {
            currentShowHeight = float
            return
        }
        // Likewise, growing while already at targetOffset only records the height.
        if (currentShowHeight < float && isExpanded && currentTranslationY == targetOffset) {
            currentShowHeight = float
            return
        }
        currentShowHeight = float
        // With no panel translation under way, the view follows the show height directly and jumps
        // there with no timed animation.
        if (!isTransYStarted) {
            GeneralVideoScalingLogger.log(
                currentAweme?.aid,
                "start videoManualAnimation, CastControlView"
            )
            config.getVideoViewParams().originVideoWidth
            var oriVideoHeight: Int = config.getVideoViewParams().originVideoHeight
            val shrinkScale: Float = oriVideoHeight.toFloat()
            if (baseVideoHeight == 0) {
                baseVideoHeight = oriVideoHeight
            }
            // With initialVideoY 0 and video height 1600, the center is 800.
            val centerY: Double = initialVideoY + 1.0 * 0 + 1.0 * oriVideoHeight / 2
            val limitY: Int = containerView.getMeasuredHeight() - panelTotalHeight
            val limitMaxDgtY: Float = limitY + config.getBlackCoverHeight()
            // With container 2000, panel 800 and black cover 0, the limit is 1200, so
            // centerToLimit is 800 - 600 = 200.
            val centerToLimit: Double = centerY - (limitMaxDgtY / 2)
            val ratio: Float = float / panelTotalHeight
            val safeScale: Float = ratio.toFloat()
            // A show height of 400 on an 800 panel gives ratio 0.5, so translationY is -100.
            val translationY: Float = (-centerToLimit * ratio).toFloat()

            // Dividing and multiplying by the video height leaves limitMaxDgtY, for example 1200.
            val transY: Float = (limitMaxDgtY / (1.0 * oriVideoHeight) * oriVideoHeight).toFloat()

            // Starting from currentTranslationY lets each call continue from the offset left by
            // the last one.
            val transYAnim: TranslateAnimation = TranslateAnimation(
                0.0f,
                0.0f,
                currentTranslationY,
                translationY
            )

            val animationSet: AnimationSet = AnimationSet(true)
            // Zero duration with fillAfter applies the offset at once and keeps it after the
            // animation ends.
            animationSet.setDuration(0L)
            animationSet.setFillAfter(true)
            animationSet.addAnimation(transYAnim)

            videoView.startAnimation(animationSet)
            currentTranslationY = translationY
            // With the numbers above, 1600 - (1600 - 1200) * 0.5 gives 1400.
            baseVideoHeight = (shrinkScale - (shrinkScale - transY) * safeScale).toInt()
            return
        }
        // isDoingAnim is set below, so while it stays true further calls start no second automatic
        // animation.
        if (!isDoingAnim) {
            val builder5: StringBuilder = StringBuilderCache.get()
            val builder2: StringBuilder = builder5.append("start videoAutoAnimation, isUp = ")
                .append(isUp).append(", CastControlView, transYStart= ")
                .append(isTransYStarted).append(", doingAnim= ")
                .append(isDoingAnim)
            GeneralVideoScalingLogger.log(
                currentAweme?.aid,
                StringBuilderCache.release(builder2)
            )
            val maxDragBottom: Boolean = isUp
            val videoHeight: Int = config.getVideoViewParams().originVideoHeight
            isDoingAnim = true

            if (baseVideoHeight == 0) {
                baseVideoHeight = videoHeight
            }
            val centerDragPos: Double = initialVideoY + 1.0 * 0 + 1.0 * videoHeight / 2
            val limitY: Int = containerView.getMeasuredHeight() - panelTotalHeight
            val limitRangeY: Float = limitY + config.getBlackCoverHeight()
            // With the same numbers as the manual path, dragPositionY is 800 - 600 = 200.
            val dragPositionY: Double = centerDragPos - limitRangeY / 2
            var startHeight: Float = currentTranslationY
            val targetHeight: Float
            val transYAnim: TranslateAnimation
            // Moving up targets -dragPositionY, for example -200; otherwise the view returns to
            // offset 0.
            if (maxDragBottom) {
                targetHeight = (-dragPositionY).toFloat()
                transYAnim = TranslateAnimation(0.0f, 0.0f, startHeight, targetHeight)
            } else {
                transYAnim = TranslateAnimation(0.0f, 0.0f, startHeight, 0.0f)
            }
            // The base set depends on direction. The listener receives the direction, this
            // presenter, dragPositionY and the video height for when the animation finishes.
            val animationSet: AnimationSet = AbsVideoScalingPresenter
                .createAnimationSet(config, maxDragBottom)
            animationSet.addAnimation(transYAnim)
            animationSet.setAnimationListener(
                ScaleAnimationListener(
                    maxDragBottom,
                    this, dragPositionY, videoHeight
                )
            )
            videoView.startAnimation(animationSet)
        }
    }
}
