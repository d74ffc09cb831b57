/*
 * Drives a bottom music anchor that can briefly show an activity label in place of the music
 * title. onBind inflates the view stub once and subscribes to ActivityRepository.fetchActivity on
 * the main thread. It keeps the subscription until dispose. showActivity puts the label in its
 * start position and hides the fade view. startAnimation later slides and fades the label out
 * while fading that view back in, and updateContent restores the music title. createView must run
 * first, since it fills the view fields and startMargin.
 */
package com.ss.android.ugc.aweme.feed.widget.feedbottommusicanchor.controller.musicact

import X.ActivityAnimationListener
import X.ActivityClickListener
import X.ActivityConsumer
import X.ActivityObserver
import X.ActivityRepository
import X.ActivityVisibilityListener
import X.BaseController
import X.CubicBezierInterpolator
import X.ErrorConsumer
import X.MusicActivityListener
import X.ViewPostHelper
import X.ViewUtils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.utils.DebounceOnClickListener
import com.ss.android.ugc.lifeservices.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MusicActivityController(
    group: ViewGroup,
    val viewStub: ViewStub,
    listener: MusicActivityListener?
) : BaseController(group) {
    val callback: ActivityVisibilityListener? = listener
    val repository: ActivityRepository = ActivityRepository
    /**
     * Holds the subscriptions made in onBind; dispose empties it.
     */
    val disposables = arrayListOf<Disposable>()

    var titleView: TextView? = null
    var fadeView: View? = null
    var slideView: View? = null

    var animator: Animator? = null
    /**
     * Left margin of slideView as inflated: both where the slide starts and what showActivity
     * restores.
     */
    var startMargin: Int = 0
    /**
     * How far the slide moves left; startAnimation does nothing while this is null.
     */
    var endMargin: Int? = null

    override fun onBind() {
        // Reusing contentView keeps the stub from being inflated twice, which a ViewStub does not
        // allow once it has left its parent.
        val view = contentView ?: createView().apply {
            contentView = this
        }
        ViewPostHelper.bindClickListener(view, ActivityClickListener(this))

        ViewUtils.addToDisposables(
            repository.fetchActivity()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ActivityConsumer(ActivityObserver(this)), ErrorConsumer.INSTANCE),
            disposables
        )
    }

    override fun dispose() {
        // Only live subscriptions are disposed, then the list is cleared so later binds do not
        // pile up stale entries.
        disposables.forEach {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        disposables.clear()
    }

    fun updateContent() {
        // Without a music anchor title the text keeps what it showed, such as the activity text.
        musicState?.music?.musicAnchor?.title?.let {
            titleView?.text = it
        }
        slideView?.visibility = View.GONE
        fadeView?.alpha = 1f
        callback?.setVisible(false)
    }

    // Slides the activity label out and fades the music title back in.
    fun startAnimation() {
        // Built once and cached; if endMargin, slideView or fadeView is null it returns without
        // animating.
        if (animator == null) {
            val endMargin = endMargin ?: return
            val slideView = slideView ?: return
            val fadeView = fadeView ?: return
            animator = AnimatorSet().apply {
                // Example: startMargin 24 and endMargin 100 move leftMargin from 24 to -76 over
                // 500 ms.
                val slide = ValueAnimator.ofInt(
                    startMargin, startMargin - endMargin,
                ).apply {
                    duration = EXIT_DURATION
                    interpolator = EXIT_INTERPOLATOR
                    // Reads the field rather than the captured local, and moves nothing when the
                    // layout params carry no margins.
                    addUpdateListener { animation ->
                        val movingView = this@MusicActivityController.slideView
                        (movingView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                            params.leftMargin = animation.animatedValue as Int
                            movingView.requestLayout()
                        }
                    }
                }
                val hide = ObjectAnimator.ofFloat(slideView, "alpha", 1f, 0f).apply {
                    duration = HIDE_DURATION
                    interpolator = ENTER_INTERPOLATOR
                }
                // After the 3000 ms set delay, the slide runs 0–500 ms, the hide 0–300 ms and the
                // show 233–333 ms.
                val show = ObjectAnimator.ofFloat(fadeView, "alpha", 0f, 1f).apply {
                    startDelay = 233L
                    duration = SHOW_DURATION
                    interpolator = ENTER_INTERPOLATOR
                }
                this.startDelay = ACTIVITY_DURATION
                playTogether(hide, slide, show)
                ViewPostHelper.addAnimatorListener(this, ActivityAnimationListener(this@MusicActivityController))
            }
        }
        // isStarted is already true during the start delay, so repeated calls neither restart nor
        // stack the animation.
        if (!animator!!.isStarted && !animator!!.isRunning) {
            animator!!.start()
        }
    }

    /**
     * Restores the state the exit animation starts from, so the cached animator can replay after
     * another show.
     */
    fun showActivity() {
        titleView?.setText(2131839207)
        slideView?.let {
            if (it.layoutParams is ViewGroup.MarginLayoutParams) {
                (it.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = startMargin
                it.requestLayout()
            }
            it.alpha = 1f
            it.visibility = View.VISIBLE
        }
        fadeView?.alpha = 0f
        callback?.setVisible(true)
    }

    override fun createView(): View {
        val view = viewStub.inflate()
        ViewUtils.setDebounceClickListener(view, object : DebounceOnClickListener() {
            override fun doClick(v: View) {
                val context = view.context
                // Without music state a click does nothing; without a schema URL it still logs the
                // event.
                val state = musicState ?: return
                state.music?.musicAnchor?.schemaUrl?.let {
                    // The entry source and method are appended to the route as extra query
                    // parameters.
                    SmartRouter.buildRoute(context, it + "&enter_from=${state.enterFrom}&enter_method=video_bottom").open()
                }
                val music = state.music
                val groupId = state.groupId
                val authorId = state.authorId
                val enterFrom = state.enterFrom

                val builder = EventMapBuilder.newBuilder()
                builder.appendParam("news_ticker_type", "douyin_music_activity")
                builder.appendParam("enter_method", "video_bottom")
                builder.appendParam("enter_from", enterFrom)
                builder.appendParam("author_id", authorId)
                builder.appendParam("group_id", groupId)
                builder.appendParam("music_id", music?.mid)
                MobClickHelper.onEventV3("click_news_ticker_entrance", builder.builder())
            }
        })
        titleView = ViewUtils.findView(R.id.kem, view) as TextView?
        fadeView = ViewUtils.findView(R.id.ima, view)
        // The inflated left margin is captured here, before any animation changes it.
        val slideView = ViewUtils.findView(R.id.fg1, view)
        val layoutParams = slideView.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            startMargin = layoutParams.leftMargin
        }
        this.slideView = slideView
        return view
    }

    companion object {
        /**
         * Durations are in milliseconds; ACTIVITY_DURATION is how long the label stays before the
         * exit starts.
         */
        private val ACTIVITY_DURATION = 3000L
        private val EXIT_DURATION = 500L
        private val HIDE_DURATION = 300L
        private val SHOW_DURATION = 100L
        @JvmField
        val EXIT_INTERPOLATOR = CubicBezierInterpolator(0.4f, 0f, 0.2f, 0.1f)
        @JvmField
        val ENTER_INTERPOLATOR = CubicBezierInterpolator(0.33f, 0f, 0.67f, 0.1f)
    }
}
