/*
 * Implements the forward channel for a single Aweme; this channel always reports itself
 * installable, enabled and able to share. Only the generic share call acts, and every typed share
 * method returns false. share passes through a chain of gates in order: the teen-mode tip, the
 * item's awemeControl share and forward flags, a click log, and a restriction check. It then
 * either starts login with a ForwardLoginCallback or opens a comment input. showCommentInput
 * chooses between the Bravo input controller and an ICommentInputManager that is created lazily
 * and reused across calls.
 */
package com.ss.android.ugc.aweme.share.improve.business

import X.ChannelIconUtils
import X.ForwardGuard
import X.ForwardInputCallback
import X.ForwardLoginCallback
import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.comment.api.bravo.BravoComment
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoConfig
import com.ss.android.ugc.aweme.comment.api.bravo.config.BravoInputConfig
import com.ss.android.ugc.aweme.comment.api.bravo.config.CompatConfig
import com.ss.android.ugc.aweme.comment.api.bravo.config.FastEmojiConfig
import com.ss.android.ugc.aweme.comment.experiment.BravoCommentInputAB
import com.ss.android.ugc.aweme.comment.input.ICommentInputManager
import com.ss.android.ugc.aweme.comment.param.CommentPublishScene
import com.ss.android.ugc.aweme.comment.root.aweme.toCommentRoot
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.param.FeedParamProvider
import com.ss.android.ugc.aweme.feedliveshare.model.FeedLiveShareParams
import com.ss.android.ugc.aweme.forward.service.ForwardService
import com.ss.android.ugc.aweme.share.ShareProxyService
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey
import com.ss.android.ugc.aweme.sharer.Channel
import com.ss.android.ugc.aweme.sharer.ShareContent
import com.ss.android.ugc.aweme.sharer.ShareLinkContent
import com.ss.android.ugc.aweme.sharer.SharePhotoContent
import com.ss.android.ugc.aweme.sharer.ShareTextContent
import com.ss.android.ugc.aweme.sharer.ShareVideoContent
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.lifeservices.R

/**
 * The fragment hosts whichever input UI is shown. enterFrom is passed to the click log, the login
 * call and BravoConfig.
 */
class AwemeForwardChannel(private val aweme: Aweme, private val fragment: Fragment, private val enterFrom: String) : Channel, ByteXGenericLifecycleObserver {
    /**
     * It is created on the first non-Bravo input request and reused afterwards, and it is read
     * only after the isInitialized check.
     */
    private lateinit var commentInputManager: ICommentInputManager
    /**
     * It is overwritten on every share call that gets past the control checks, and it becomes null
     * when the extra is missing or is not a FeedLiveShareParams.
     */
    private var feedLiveShareParams: FeedLiveShareParams? = null

    companion object {

        /**
         * Shared by all instances, and returned from key().
         */
        val forwardChannelKey = ChannelKey.forward.value
    }

    override fun canShare(context: Context, content: ShareContent): Boolean {
        return true
    }

    override fun iconRes(): Int {
        return R.drawable.blw
    }

    override fun smallIconRes(): Int {
        return R.drawable.blw
    }

    override fun key(): String {
        return forwardChannelKey
    }

    override fun label(): String {
        // The label is resolved through the application context on each call.
        return AppContextManager.getApplicationContext().getString(R.string.c7u)
    }

    override fun isDisabled(): Boolean {
        return false
    }

    override fun disableAlpha(): Float {
        return 0.34f
    }

    /**
     * Passes this channel and the gray flag to ChannelIconUtils, which decides how the icon is
     * drawn.
     */
    override fun setIconRes(iv: ImageView, isGray: Boolean) {
        ChannelIconUtils.apply(this, iv, isGray)

    }

    override fun sharePhoto(content: SharePhotoContent, context: Context): Boolean {
        return false
    }

    /**
     * Returns false when the forward is blocked or restricted. Returns true once either login or
     * the comment input has been started.
     */
    override fun share(content: ShareContent, context: Context): Boolean {
        // The teen-mode check comes first, so a blocked attempt is never logged.
        if (ComplianceServiceProvider.teenModeService().isEnableShowTeenageTip(R.string.frm)) {
            return false
        }
        // Forwarding needs awemeControl to be present, canShare to be true, and canForward to be
        // exactly true, so a null canForward counts as denied.
        if (aweme.awemeControl == null || !aweme.awemeControl!!.canShare() 
                || aweme.awemeControl?.canForward != true) {
            return false
        }
        // It is read before the click log, because the log receives it.
        feedLiveShareParams = content.getSerializableExtra("feed_live_share_params") as? FeedLiveShareParams
        val param = FeedParamProvider.getParam(context)
        ForwardService.provideForwardStatisticsService().logForwardClick(enterFrom, aweme, param.fromGroupId, feedLiveShareParams)
        // A restricted item has already been logged as a click, then requests the self-see view
        // with its aid, or an empty string when the aid is null, and reports failure.
        if (ForwardGuard.isAwemeRestricted(aweme)) {
            ShareProxyService.extService().requestFeedSelfsee(context, aweme.aid.atLeastEmptyString())
            return false
        }

        // A logged-out user is sent to login from the current activity with the
        // "click_repost_button" source. This path still returns true.
        if (!AccountProxyService.userService().isLogin) {
            AccountProxyService.showLogin(AppMonitor.currentActivity, enterFrom, "click_repost_button", 
                    null, ForwardLoginCallback(this))
            return true
        }

        showCommentInput()
        return true
    }

    fun showCommentInput() {
        if (BravoCommentInputAB.getEnabled()) {
            val author = aweme.author
            // A null aid becomes an empty uniqueId, and a missing comment root or serviceId falls
            // back to "0".
            val aid = aweme.aid ?: ""

            val commentRoot = aweme.toCommentRoot()
            val serviceId = commentRoot?.serviceId ?: "0"
            val commentConfig = BravoConfig(serviceId = serviceId, uniqueId = aid, enterFrom = enterFrom, itemAuthor = author, item = aweme)
            val fastEmojiConfig = FastEmojiConfig()
            val inputConfig = BravoInputConfig(publishScene = CommentPublishScene.FORWARD, fastEmojiConfig = fastEmojiConfig, compatConfig = CompatConfig(topic = "discuss", type = 4))
            BravoComment.get().createInputController().showKeyboard(fragment, commentConfig, inputConfig)
        } else {
            // The manager is created once per channel instance, keyed by this.hashCode() and given
            // a ForwardInputCallback, and each later call reuses it.
            if (!::commentInputManager.isInitialized) {
                commentInputManager = CommentService.get().providerCommentInputManager(fragment,
                        this.hashCode(), ForwardInputCallback(this), CommentPublishScene.FORWARD)
            }
            commentInputManager.showInput()
        }
    }

    /**
     * Like sharePhoto, the video, text and link variants refuse the content, so only share handles
     * this channel.
     */
    override fun shareVideo(content: ShareVideoContent, context: Context): Boolean {
        return false
    }

    override fun shareText(content: ShareTextContent, context: Context): Boolean {
        return false
    }

    override fun isInstalled(context: Context): Boolean {
        return true
    }

    override fun shareLink(content: ShareLinkContent, context: Context): Boolean {
        return false
    }

    /**
     * The tip is empty, and isInstalled here never returns false.
     */
    override fun notInstalledTip(context: Context): String {
        return ""
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {

    }
}
