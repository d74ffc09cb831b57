/*
 * Shows a detail-page progress row with a spinning icon while a story post is being published.
 * initView looks up the views, tints and scales the icon and text, and starts an endless rotation.
 * bind hides the row and stops the spin once the aweme carries a publish-failure flag.
 * observeSpecificParams subscribes to publish state changes, and onDestroyView releases both the
 * subscription and the animator.
 */
package com.ss.android.ugc.aweme.feed.bottombar.operation

import X.AnalyzeConfig
import X.PublishError
import X.ViewUtils2

import Y.PublishConsumer

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleOwner

import com.bytedance.dux.image.DuxImageView
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.makeGone
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter
import com.ss.android.ugc.aweme.detail.widget.CommonDetailBottomView
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.interaction.api.service.InteractionService
import com.ss.android.ugc.aweme.interaction.api.service.LargeFontRule
import com.ss.android.ugc.aweme.social.camera.service.SocialCameraService
import com.ss.android.ugc.lifeservices.R

import io.reactivex.disposables.Disposable

class Story25PublishDetailProgressView(
    view: View,
    config: AnalyzeConfig
) : CommonDetailBottomView(view, config) {
    var textView: DuxTextView? = null
    var iconView: DuxImageView? = null
    var subscription: Disposable? = null
    /**
     * Kept so bind and onDestroyView can stop the spin; it is set to null once cancelled.
     */
    var rotateAnimator: ObjectAnimator? = null

    override fun bind(params: VideoItemParams?) {
        super.bind(params)
        val aweme = aweme
        // The == true check treats a missing or non-boolean flag as not failed.
        if (aweme != null && aweme.getOtherParam("flag_social_camera_story_25_publish_fail") == true) {
            makeGone(mContentLayout)
            rotateAnimator?.cancel()
            rotateAnimator = null
        }
    }

    /**
     * Left empty, so no DataCenter events are observed here.
     */
    override fun observe(dataCenter: DataCenter?) {}

    override fun observeSpecificParams(owner: LifecycleOwner) {
        super.observeSpecificParams(owner)
        ALog.i("Story25PublishDetailProgressView", "observeSpecificParams call aid = ${aweme?.aid}")
        // Without a text view from initView there is no context, and no subscription is made.
        val activity = textView?.context ?: return
        // Any earlier subscription is disposed first, so repeated calls never leave two consumers
        // receiving publish state.
        subscription?.dispose()
        subscription = SocialCameraService.publishService().observePublishState()
            .subscribe(PublishConsumer(this, activity, 6), PublishError.consumer)
    }

    override fun onDestroyView() {
        // Runs the same cleanup as the failure branch in bind, with the subscription disposed as
        // well.
        subscription?.dispose()
        rotateAnimator?.cancel()
        rotateAnimator = null
    }

    override fun initView(view: View?) {
        if (view == null) {
            return
        }
        // All view lookups depend on the passed root; a null root skips setup and leaves the
        // animator null.
        mContentLayout = ViewUtils2.findView(R.id.i3_, view)
        mRootLayout = ViewUtils2.findView(R.id.i8m, view)
        textView = ViewUtils2.findView(R.id.cp2, view)
        iconView = ViewUtils2.findView<DuxImageView?>(R.id.ciz, view)?.also {
            val targetColor = ViewUtils2.getColor(2131100089, it.context)
            // The tint changes the drawable the icon already holds.
            DrawableCompat.setTint(it.drawable, targetColor)
        }
        InteractionService.largeFontService().tryScaleText(textView, 15, LargeFontRule.MAX_130)
        InteractionService.largeFontService().tryScaleViewInDp(iconView, 16, 16, LargeFontRule.MAX_130)
        // Each full 0–360 turn takes 1000 ms and restarts until the animator is cancelled.
        rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0F, 360F).apply {
            duration = 1000L
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
        rotateAnimator?.start()
    }
}
