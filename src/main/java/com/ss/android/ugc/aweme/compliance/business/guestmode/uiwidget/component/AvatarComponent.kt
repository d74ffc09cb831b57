/*
 * Drives the avatar of a guest-mode feed item. initViews looks up the border view, the
 * live-capable avatar image and the live circle, registers this component as click and touch
 * listener on the first two, then runs updateAvatar. updateAvatar creates or reuses an
 * AvatarBorderViewController and posts tasks to the root view: bind tasks when the item has an
 * author, and hide, reset and load tasks otherwise. Touches dim the pressed avatar. Once the
 * privacy policy is agreed, clicks open the exit-guest-mode dialog. The views are lateinit, so
 * initViews must run before updateAvatar or loadAvatar.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component

import X.AvatarBindTask
import X.AvatarLoadCallback
import X.AvatarLoadTask
import X.AvatarResetTask
import X.BorderRefreshTask
import X.LiveHideTask
import X.ViewUtils2
import Y.ClickConsumer

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.fragment.app.Fragment

import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.lighten.core.Lighten
import com.ss.android.ugc.aweme.base.ui.SmartAvatarBorderView
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget.BaseComponent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.ui.AvatarBorderViewController
import com.ss.android.ugc.aweme.feed.ui.AvatarImageWithLive
import com.ss.android.ugc.aweme.feed.ui.LiveCircleView
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.utils.LoadImageSizeUtils
import com.ss.android.ugc.aweme.utils.PrivacyPolicyAgreementUtils
import com.ss.android.ugc.aweme.utils.UserUtils
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker

class AvatarComponent(private val containerView: View, owner: Fragment) :
    BaseComponent(containerView, owner), View.OnTouchListener, View.OnClickListener {

    lateinit var avatarBorderView: SmartAvatarBorderView
    lateinit var avatarImage: AvatarImageWithLive
    lateinit var liveCircleView: LiveCircleView
    private val logTag = "AvatarComponent"
    /**
     * Created on the first updateAvatar call that finds an author and reused afterwards.
     */
    private var avatarBorderController: AvatarBorderViewController? = null
    private val pressedAlpha = 0.5f
    private val normalAlpha = 1.0f

    /**
     * Created once an author is present and kept for later calls.
     */
    private var clickConsumer: ClickConsumer? = null

    companion object {
        @JvmStatic
        fun isAdWithSplash(aweme: Aweme?): Boolean {
            // True only when splashType equals 1, the URL is non-empty and the splash has not
            // ended. For example, splashType 2 or an empty URL returns false at once. The raw ad
            // is fetched a second time before isSplashEnded is read.
            val splashInfo = AwemeRawAdExtensions.getRawAd(aweme)?.splashInfo
            if (splashInfo != null && !TextUtils.isEmpty(splashInfo.splashUrl) && splashInfo.splashType == 1) {
                val raw = AwemeRawAdExtensions.getRawAd(aweme)
                return if (raw != null && raw.splashInfo != null) {
                    !raw.splashInfo.isSplashEnded
                } else {
                    false
                }
            }
            return false
        }
    }

    override fun initViews() {
        avatarBorderView =
            (ViewUtils2.findView(R.id.user_avatar, containerView) as SmartAvatarBorderView).apply {
                ViewUtils2.attachClickListener(this, this@AvatarComponent)
                ViewUtils2.attachTouchListener(this, this@AvatarComponent)
            }
        avatarImage = (ViewUtils2.findView(R.id.lbg, containerView) as AvatarImageWithLive).apply {
            ViewUtils2.attachClickListener(this, this@AvatarComponent)
            ViewUtils2.attachTouchListener(this, this@AvatarComponent)
        }
        liveCircleView = ViewUtils2.findView(R.id.lsq, containerView) as LiveCircleView
        updateAvatar()
    }

    override fun onBind() {
    }

    override fun onUnbind() {
    }

    override fun onDestroy() {
    }

    override fun onAttach(owner: Fragment) {

    }

    fun updateAvatar() {
        // aweme comes from the base component; a null item or a null author takes the else branch.
        val author = aweme?.author
        if (author != null) {
            if (avatarBorderController == null) {
                avatarBorderController = AvatarBorderViewController(
                    author.isLive,
                    avatarImage,
                    avatarBorderView,
                    liveCircleView
                )
            } else {
                // On reuse only liveAvatarView is reassigned; the other constructor arguments stay
                // as first given.
                avatarBorderController!!.liveAvatarView = avatarBorderView
            }
            if (aweme?.author != null) {
                if (clickConsumer == null) {
                    clickConsumer =
                        ClickConsumer(this, 97)
                }
                if (avatarBorderController != null) {
                    // The border refresh is posted before the bind task, and View.post runs
                    // runnables in posting order on the UI thread.
                    rootView.post(BorderRefreshTask(this))
                }
            }
            rootView.post(AvatarBindTask(this, author))
        } else {
            rootView.post(LiveHideTask(this))
            rootView.post(AvatarResetTask(this))
            // loadAvatar runs synchronously here while the posted reset and load tasks wait in the
            // queue, so the image request starts before either task runs.
            loadAvatar(avatarBorderView)
            rootView.post(AvatarLoadTask(this))
        }
    }

    override fun onClick(view: View?) {
        ViewEventTracker.onViewClick(view)
        // Clicks made before the privacy policy is agreed are still tracked but otherwise ignored.
        if (!PrivacyPolicyAgreementUtils.isUserAgreePrivacyPolicy()) {
            return
        }
        ComplianceServiceProvider.businessService()
            .showExitGuestModeDialog(context)
    }

    fun shouldShowLiveAvatar(user: User?): Boolean {
        // && binds tighter than ||, so a splash ad alone returns true; otherwise the user must be
        // live and not blocked, with children mode off.
        return isAdWithSplash(aweme) || user != null && user.isLive && !user.isBlock && !UserUtils.isChildrenMode();
    }

    fun loadAvatar(avatarBorderView: SmartAvatarBorderView) {
        val builder = StringBuilder(logTag)
        builder.append('_')
        // The caller id is the log tag, an underscore and the item id, for example
        // AvatarComponent_no_aid when there is no item.
        builder.append(if (aweme == null) "no_aid" else aweme?.aid)
        val callerId = builder.toString()
        val author = aweme?.author
        // Falls back to the default avatar drawable when there is no author, no thumbnail or an
        // empty URL list.
        if (author == null || author.avatarThumb == null || CollectionUtils.isEmpty(
                author.avatarThumb.urlList
            )
        ) {
            val load = Lighten.load(R.drawable.ic_img_signin_defaultavatar)
            load.enableCircleAnim(true)
            load.callerId(callerId)
            load.into(avatarBorderView)
            load.display()
        } else {
            avatarBorderView.loadImage(
                author.avatarThumb,
                LoadImageSizeUtils.getImageSize(101),
                0,
                0,
                callerId,
                true,
                AvatarLoadCallback(),
                false
            )
        }
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A null event falls to else. Every path returns false, so the event still reaches the
        // click listener.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                view!!.alpha = pressedAlpha
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // The alpha is reset only when it exactly equals the pressed value; any other
                // alpha is left untouched.
                if (view!!.alpha == pressedAlpha) {
                    view.alpha = normalAlpha
                }
            }
            else -> {
                return false
            }
        }
        return false
    }
}
