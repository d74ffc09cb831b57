/*
 * Drives the author strip shown on a long-video ad: it binds avatar, nickname, a main button and a
 * follow animation view from its layout, then keeps them in step with the ad user's follow state.
 * onCreate subscribes to data-center keys, onBindView decides `showDownloadButton` and styles the
 * views, and onDestroy undoes both registrations. Clicks go to onClick, which opens a profile or
 * landing page or starts an app download. Follow changes arrive as EventBus `FollowStatus` events
 * in onFollowEvent, which re-styles the button or the Lottie view and republishes the user id to
 * the data center. The fields `showDownloadButton`, `isDownloaderBound` and `animationPlayed` are
 * shared by these paths.
 */
package com.ss.android.ugc.aweme.longvideo

import shared.AdButtonHelper
import shared.AdModel
import shared.FollowAnimatorListener
import shared.ViewUtils2
import shared.WidgetContext

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.ies.dmt.ui.utils.TouchAnimationUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.ss.android.ugc.aweme.ad.download.AppDownloadServiceDelegate
import com.ss.android.ugc.aweme.arch.widgets.base.KVData
import com.ss.android.ugc.aweme.arch.widgets.base.Widget
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.AnimationImageView
import com.ss.android.ugc.aweme.base.ui.CircleImageView
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class LongVideoAdWidget(adInfo: AdModel, widgetContext: WidgetContext) : Widget(), Observer<KVData>, View.OnClickListener {
    val adInfo: AdModel = adInfo
    var animationView: AnimationImageView? = null
    var avatarView: CircleImageView? = null
    var bottomLayout: FrameLayout? = null
    var downloadButton: LongVideoDownloadButton? = null
    /**
     * Set true by bindDownloader and cleared by unbindDownloader, so `prepare()` runs once per
     * binding and unbind is only called after a bind.
     */
    var isDownloaderBound = false
    /**
     * Chosen in onBindView. When true, the main button shows follow state, the animation view
     * stays hidden, and a click on the button returns without acting.
     */
    var showDownloadButton = false
    var titleView: DmtTextView? = null
    /**
     * Set by playFollowAnimation so that a later follow event does not replay the animation.
     */
    var animationPlayed: Boolean = false

    init {
        throw NullPointerException()
    }

    override fun getLayoutId(): Int {
        return 2131561329
    }

    /**
     * Both keys are delivered to onChanged. onDestroy removes this observer again.
     */
    override fun onCreate() {
        super.onCreate()
        mDataCenter.observe("action_is_landscape_mode", this)
        mDataCenter.observe("action_video_ad_on_render_first_frame", this)
    }

    /**
     * bindDownloader unbinds first, so repeated resumes do not stack bindings.
     */
    override fun onResume() {
        super.onResume()
        bindDownloader()
    }

    /**
     * Releases the helper actions, the download binding, the EventBus registration made in
     * onBindView, and the data-center observers from onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        AdButtonHelper.actions?.release()
        unbindDownloader()
        EventBusWrapper.unregister(this)
        mDataCenter.removeObserver(this)
    }

    override fun onBindView(view: View?) {
        super.onBindView(view)
        // Each lookup yields null when no view is given. Every later use of these fields is
        // null-safe.
        downloadButton = if (view != null) ViewUtils2.findView(R.id.jub, view) as LongVideoDownloadButton? else null
        titleView = if (view != null) ViewUtils2.findView(R.id.title, view) as DmtTextView? else null
        avatarView = if (view != null) ViewUtils2.findView(R.id.avatar, view) as CircleImageView? else null
        animationView = if (view != null) ViewUtils2.findView(R.id.fu7, view) as AnimationImageView? else null
        bottomLayout = if (view != null) ViewUtils2.findView(R.id.jua, view) as FrameLayout? else null
        // Only the button, title and avatar are routed to onClick. The animation view and bottom
        // layout get no listener here.
        downloadButton?.let { ViewUtils2.bindClickListener(it, this) }
        titleView?.let { ViewUtils2.bindClickListener(it, this) }
        avatarView?.let { ViewUtils2.bindClickListener(it, this) }
        (avatarView as DraweeView<*>?)?.let {
            (it.hierarchy as GenericDraweeHierarchy?)?.roundingParams?.setBorderWidth(UnitUtils.dp2px(0.5).toFloat())
        }
        (avatarView as DraweeView<*>?)?.let {
            (it.hierarchy as GenericDraweeHierarchy?)?.roundingParams?.setBorderColor(
                ViewUtils2.getColor(R.color.const_lSecondary, mContext)
            )
        }
        // A null user passes a null URI to the image binding.
        FrescoHelper.bindImage(avatarView, adInfo.getUser()?.avatarMedium)
        // A fake ad user gets the ad-style button from updateButtonStyle instead of follow
        // styling.
        if (adInfo.getUser()?.isAdFake == true) {
            showDownloadButton = false
            updateButtonStyle()
        } else if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) {
            // This path makes the button and bottom bar visible and styles the button by follow
            // state.
            showDownloadButton = true
            downloadButton?.visibility = View.VISIBLE
            bottomLayout?.visibility = View.VISIBLE
            // A status of 0 is treated as not followed. Any other value, such as 2, shows the
            // followed style.
            if (adInfo.getUser()?.followStatus == 0) {
                showUnfollowedButton()
            } else {
                showFollowedButton()
            }
        } else {
            showDownloadButton = false
            updateButtonStyle()
        }
        TouchAnimationUtils.alphaAnimation(downloadButton)
        bindDownloader()
        titleView?.text = adInfo.getUser()?.nickname
        // `isAdFake != false` is also true for a null user, so the animation view is hidden then
        // too.
        if (showDownloadButton) {
            animationView?.visibility = View.GONE
        } else if (adInfo.getUser()?.isAdFake != false) {
            animationView?.visibility = View.GONE
        } else {
            val followStatus = adInfo.getUser()?.followStatus
            val lottieAnimationView: LottieAnimationView? = animationView
            // An unfollowed user sees a static drawable. A followed user gets the follow Lottie
            // loaded but hidden.
            if (followStatus == 0) {
                lottieAnimationView?.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        2131235155
                    )
                )
                animationView?.visibility = View.VISIBLE
            } else {
                lottieAnimationView?.setAnimation("anim_follow_people_style_new.json")
                animationView?.visibility = View.GONE
            }
            // Progress 0 shows the first frame and 1 the last. For example, followStatus 1 parks
            // the animation at its end.
            lottieAnimationView?.progress = (if (adInfo.getUser()?.followStatus == 0) 0.0f else 1.0f).toFloat()
        }
        // The animation view is always attached. The button is attached only when it carries
        // follow state.
        AdButtonHelper.actions?.attachView(adInfo.getUser(), animationView)
        if (showDownloadButton) {
            AdButtonHelper.actions?.attachView(adInfo.getUser(), downloadButton)
        }
        // Registration comes after all views are bound, so onFollowEvent can use them.
        EventBusWrapper.register(this)
    }

    override fun onClick(view: View?) {
        ViewEventTracker.onViewClick(view)
        when (view?.id) {
            R.id.avatar,
            R.id.title -> {
                // A fake user opens the landing page. A real user opens the profile, but only when
                // the user is non-null.
                if (adInfo.getUser()?.isAdFake == true) {
                    AdButtonHelper.actions?.openLandingPage(mContext)
                } else {
                    adInfo.getUser()?.let {
                        AdButtonHelper.actions?.openProfile(mContext, it)
                    }
                }
                val isAdFakeV = adInfo.getUser()?.isAdFake == true

                when (view?.id) {
                    R.id.avatar -> {
                        if (isAdFakeV) {
                            return
                        }
                    }
                    R.id.title -> {
                        if (isAdFakeV) {
                            return
                        }
                    }
                }
            }
            R.id.jo -> {
                mDataCenter.put("action_video_ad_switch_mode", false)
                return
            }
            // When the button shows follow state, the click ends here. Otherwise it either starts
            // an app download or opens the landing page.
            R.id.jub -> {
                if (showDownloadButton) {
                    return
                }
                if (isAppDownload()) {
                    val eventExtra = JSONObject()
                    val num = adInfo.playTime
                    // The play time is sent one higher, so 3 becomes 4. A null play time stays
                    // null.
                    eventExtra.put("play_time", if (num != null) num + 1 else null)
                    val downloadEventConfig = AppDownloadServiceDelegate.getInstance().getDownloadDepend()
                        .createEventConfig(null, "videodetail_ad", "button", eventExtra)
                    val downloader = AppDownloadServiceDelegate.getInstance().getDownloadDepend()
                    downloader.setEventConfig(downloadEventConfig, "long_video_ad")
                    // The event config built above is attached to the downloader before the action
                    // is called.
                    downloader.downloader.action(null, 0, 2, downloadEventConfig, null)
                } else {
                    AdButtonHelper.actions?.openLandingPage(mContext)
                }
                if (!isAppDownload()) {
                    return
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun isAppDownload(): Boolean {
            // Returns true only when both checks pass. bindDownloader, unbindDownloader,
            // updateButtonStyle and onClick all branch on it.
            return !TextUtils.isEmpty(null) && TextUtils.equals(null, "app")
        }
    }

    /**
     * This reuses the same Lottie file as the static followed state and plays it from the start.
     * The listener is handed this widget.
     */
    fun playFollowAnimation() {
        val lottieAnimationView: LottieAnimationView? = animationView
        lottieAnimationView?.setAnimation("anim_follow_people_style_new.json")
        lottieAnimationView?.playAnimation()
        animationPlayed = true
        lottieAnimationView?.addAnimatorListener(FollowAnimatorListener(this))
    }

    /**
     * Both colour arguments are the same, and the label comes from a string resource.
     */
    fun showUnfollowedButton() {
        downloadButton?.updateStyle(
            ViewUtils2.parseColor("#FE2C55"),
            ViewUtils2.parseColor("#FE2C55"),
            mContext.getString(2131829607)
        )
    }

    fun showFollowedButton() {
        downloadButton?.updateStyle(
            ViewUtils2.parseColor("#57FFFFFF"),
            ViewUtils2.parseColor("#57FFFFFF"),
            mContext.getString(2131829382)
        )
    }

    /**
     * Unbinding first leaves `isDownloaderBound` false, so the prepare branch below is reached on
     * every call that passes the app-download check.
     */
    fun bindDownloader() {
        unbindDownloader()
        if (!isAppDownload()) { // 判断是否为应用下载
            return
        }
        if (!isDownloaderBound) {
            AppDownloadServiceDelegate.getInstance().getDownloadDepend().prepare()
            isDownloaderBound = true
            AppDownloadServiceDelegate.getInstance().getDownloadDepend().downloader
            throw NullPointerException()
        }
    }

    /**
     * `hashCode()` is the key the binding is released under. Clearing the flag turns repeat calls
     * into no-ops.
     */
    fun unbindDownloader() {
        if (isAppDownload()) {
            if (isDownloaderBound) {
                AppDownloadServiceDelegate.getInstance().getDownloadDepend().downloader.unbind(null, hashCode())
                isDownloaderBound = false
            }
        }
    }

    @Subscribe
    fun onFollowEvent(followStatus: FollowStatus) {
        // Events whose user id is empty or belongs to another user are ignored.
        if (!TextUtils.isEmpty(followStatus.getUserId()) && TextUtils.equals(adInfo.getUser()?.uid, followStatus.getUserId())) {
            var isFollowActionByNotoastFollow = false
            val followStatusExtra = followStatus.getFollowSource()
            // Any nonzero follow source counts as a no-toast follow. It changes how the animation
            // view is reset below.
            if (followStatusExtra != 0) {
                isFollowActionByNotoastFollow = true
            }
            // A fake or null user hides the animation view and skips all restyling.
            if (adInfo.getUser()?.isAdFake != false) {
                animationView?.visibility = View.GONE
                return
            }
            val lottieAnimationView: LottieAnimationView? = animationView
            if (followStatus.getFollowStatus() == 0) {
                // The unfollowed user's uid is published for other widgets.
                mDataCenter.put("action_is_unfollowed", adInfo.getUser()?.uid)
                // The static drawable is restored at frame 0 only for a no-toast unfollow while
                // the button is not showing follow state.
                if (!showDownloadButton && isFollowActionByNotoastFollow) {
                    lottieAnimationView?.setImageDrawable(
                        ContextCompat.getDrawable(
                            mContext,
                            2131235155
                        )
                    )
                    lottieAnimationView?.progress = 0.0f
                    animationView?.visibility = View.VISIBLE
                }
                if (showDownloadButton) {
                    showUnfollowedButton()
                }
            } else {
                // For a follow, the button is restyled when it carries follow state.
                mDataCenter.put("action_is_followed", adInfo.getUser()?.uid)
                if (showDownloadButton) {
                    showFollowedButton()
                }
                // A no-toast follow jumps straight to the hidden last frame. Otherwise the
                // animation plays, at most once per widget.
                if (isFollowActionByNotoastFollow && !showDownloadButton) {
                    lottieAnimationView?.setAnimation("anim_follow_people_style_new.json")
                    animationView?.visibility = View.GONE
                    lottieAnimationView?.progress = 1.0f
                } else if (!animationPlayed) {
                    playFollowAnimation()
                }
            }
        }
    }

    /**
     * Uses the app-download label when isAppDownload holds, and a style with no label otherwise.
     */
    fun updateButtonStyle() {
        if (isAppDownload()) {
            downloadButton?.updateStyle(
                ViewUtils2.parseColor(null),
                ViewUtils2.parseColor("#57FFFFFF"),
                mContext.getString(2131830673)
            )
        } else {
            downloadButton?.updateStyle(
                ViewUtils2.parseColor(null),
                ViewUtils2.parseColor(null),
                null
            )
        }
    }

    /**
     * Only the first-frame key has a branch. The landscape key observed in onCreate reaches this
     * method but matches nothing.
     */
    override fun onChanged(t: KVData?) {
        when (t?.getKey()) {
            "action_video_ad_on_render_first_frame" -> {
                throw NullPointerException()
            }
        }
    }

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(lifecycleOwner, event)
    }

}
