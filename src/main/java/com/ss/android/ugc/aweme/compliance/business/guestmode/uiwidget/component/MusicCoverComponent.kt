/*
 * Chooses which image the music disc of a feed item shows and posts follow-up tasks to
 * mainHandler. onBind tests four cases in order: no music selected; music missing, not authorised
 * or restricted; music with no owner id; and owned music. Each case loads an image and posts its
 * own task. A post-load task follows, and share click listeners are then set. Once observeState
 * registers playStateObserver, play-state changes post playing or stopped tasks. loadCircleCover
 * is the shared helper that requests a resized circular cover.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import X.AwemeRestrictionChecker
import X.CoverDisplayCallback
import X.DefaultCoverTask
import X.FirstCoverLoadTask
import X.NoOwnerCoverTask
import X.OwnedCoverTask
import X.PlayingCoverTask
import X.PostLoadCoverTask
import X.ShareTextHelper
import X.StoppedCoverTask
import X.ViewUtils2

import Y.DiscRotationUpdateListener

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.lifeservices.R

class MusicCoverComponent(v: View, fragment: Fragment) : BaseComponent(v, fragment)  {
    var coverAnimator: ValueAnimator? = null
    var containerView: View? = null
    // drawable shown when the music cover itself is not used
    val placeholderRes = 2131231415
    /**
     * Sizes are in dp and go through UnitUtils.dp2px before use: 49 for a cover drawn in the main
     * disc view k9j, and 27 for the smaller lb3 view.
     */
    val thumbSizeDp = 49
    val smallThumbSizeDp = 27

    override fun onBind() {
        containerView = ViewUtils2.findViewById(R.id.k9n, rootView)

        val currentAweme = mAweme
        val music = mAweme.music
        val noSelectedMusic = currentAweme?.noSelectedMusic

        // Branch order matters: noSelectedMusic is tested first, so an item flagged 1 shows the
        // placeholder even when its music is present.
        when {
            noSelectedMusic == 1 -> {
                val imageView =
                    ViewUtils2.findViewById(R.id.k9j, rootView) as SmartImageView
                val builder = Lighten.load(placeholderRes)
                builder.into(imageView)
                builder.display()

                mainHandler.post(FirstCoverLoadTask(this))
            }

            // Past this branch music is known to be non-null, which lets the later branches read
            // ownerId and coverThumb.
            music == null || music.isVcdNotAuth || AwemeRestrictionChecker.isRestricted(currentAweme) ->
                {
                val imageView =
                    ViewUtils2.findViewById(R.id.k9j, rootView) as SmartImageView
                val builder = Lighten.load(placeholderRes)
                builder.into(imageView)
                builder.display()

                mainHandler.post(DefaultCoverTask(this))
            }

            // An empty or null ownerId puts the cover itself, 49 dp square, into k9j, with no
            // display callback.
            TextUtils.isEmpty(music.ownerId) ->
                {
                val imageView =
                    ViewUtils2.findViewById(R.id.k9j, rootView) as SmartImageView
                val coverModel = music.coverThumb
                loadCircleCover(
                    imageView,
                    coverModel,
                    UnitUtils.dp2px(thumbSizeDp.toDouble()),
                    UnitUtils.dp2px(thumbSizeDp.toDouble()),
                    null
                )

                mainHandler.post(NoOwnerCoverTask(this))
            }

            else -> {
                mainHandler.post(OwnedCoverTask(this))

                val imageView =
                    ViewUtils2.findViewById(R.id.lb3, rootView) as SmartImageView
                val coverModel = music.coverThumb
                loadCircleCover(
                    imageView,
                    coverModel,
                    UnitUtils.dp2px(smallThumbSizeDp.toDouble()),
                    UnitUtils.dp2px(smallThumbSizeDp.toDouble()),
                    CoverDisplayCallback()
                )

                val disc = ViewUtils2.findViewById(R.id.k9j, rootView) as SmartImageView
                val discBuilder = Lighten.load(placeholderRes)
                discBuilder.into(disc)
                discBuilder.display()
            }
        }

        // Posted after whichever branch task was queued, so mainHandler runs it after that task.
        mainHandler.post(PostLoadCoverTask(this))
        val containerView = ViewUtils2.findViewById<View>(R.id.k9n, rootView)
        // Both the k9n container and the lb3 view get a listener made by ShareTextHelper from the
        // same context.
        ViewUtils2.setOnClickListener(
            containerView,
            ShareTextHelper.createClickListener(context)
        )
        ViewUtils2.setOnClickListener(
            ViewUtils2.findViewById(R.id.lb3, rootView),
            ShareTextHelper.createClickListener(context)
        )
    }

    override fun onUnbind() {
    }

    override fun onInitView() {
    }

    override fun onDestroyView() {
    }

    override fun observeState(fragment: Fragment) {
        feedViewHolderVM?.playState?.observe(fragment, playStateObserver)
    }

    val playStateObserver: Observer<Int> = object : Observer<Int> {
        override fun onChanged(t: Int?) {
            // These codes match what PlayerComponent writes into playState: 2 for playing or
            // resumed, 3 for paused, 0 for stopped; any other value, null included, is ignored.
            when (t) {
                2 -> mainHandler.post(PlayingCoverTask(this@MusicCoverComponent))
                0, 3 -> mainHandler.post(StoppedCoverTask(this@MusicCoverComponent))
            }
        }
    }

    companion object {
        /**
         * The possibly null cover model goes through UrlModelConverter for Lighten. The request is
         * resized to width by height pixels, with circle animation on and a fixed caller id. The
         * callback, which may be null, is passed to display.
         */
        @JvmStatic
        fun loadCircleCover(
            imageView: SmartImageView,
            coverModel: UrlModel?,
            width: Int,
            height: Int,
            callback: CoverDisplayCallback?
        ) {
            val builder = Lighten.load(UrlModelConverter.convert(coverModel))
            builder.resize(width, height)
            builder.enableCircleAnim(true)
            builder.callerId("MusicCoverComponent")
            builder.into(imageView)
            builder.display(callback)
        }
    }

    val stateListener = DiscRotationUpdateListener(this, 18)
}
