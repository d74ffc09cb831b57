/*
 * Builds the reply bar shown under a story or moment and opens the IM fast-reply panel from it.
 * initView sizes the root layout, initParams wires two tap targets to openFastReply, and
 * openFastReply assembles FastReplyParams from the current aweme. For close-friends moments, the
 * panel carries an obsKey of the form "story_bottom_reply_<aid>". The view listens on the event
 * bus for FastReplyShareSuccessEvent, and onShareSuccess logs moment_send_message when the event's
 * key matches. Bus registration follows the view's visibility: onHide unregisters and onShow
 * registers again, but only after the first init, since initParams does the first registration.
 */
package com.ss.android.ugc.aweme.feed.bottombar.operation

import shared.ViewHeightSource
import shared.AnalyzeConfig
import shared.ViewUtils2
import shared.FastReplyCallback

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bytedance.android.ec.hybrid.list.util.ECDensityUtil
import com.bytedance.memoryx.StringBuilderCache
import com.im.infra.utils.setHeight
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.detail.widget.CommonDetailBottomView
import com.ss.android.ugc.aweme.familiar.service.BrandService
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.im.service.event.FastReplyShareSuccessEvent
import com.ss.android.ugc.aweme.im.service.model.FastReplyParams
import com.ss.android.ugc.aweme.im.service.model.HalfChatReplyParams
import com.ss.android.ugc.aweme.im.service.model.IMUser
import com.ss.android.ugc.aweme.im.service.model.SendParams
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.toIntString
import com.ss.android.ugc.lifeservices.R

import org.greenrobot.eventbus.Subscribe

/**
 * Bottom bar bound to a given root view. Its layout, click wiring and bus registration follow the
 * base class's initView, initParams, onShow and onHide calls.
 */
public class StoryReplyBottomView(view: View, managerContext: AnalyzeConfig) : CommonDetailBottomView(view, managerContext) {

    override fun onHide() {
        super.onHide()
        if (AwemeUtils.isCloseFriendsMomentAweme(currentAweme)) {
            EventBusWrapper.unregister(this)
        }
    }

    override fun onShow() {
        super.onShow()
        // On the very first show, mFirstInit is still true, so registering is left to initParams.
        if (!mFirstInit && AwemeUtils.isCloseFriendsMomentAweme(currentAweme)) {
            EventBusWrapper.register(this)
        }
        mContentLayout!!.alpha = 1f
    }

    /**
     * Empty override with no super call, so no DataCenter observation is set up for this bar.
     */
    override fun observe(center: DataCenter?) {
    }

    /**
     * Empty override with no super call, so the base class's teardown does not run here.
     */
    override fun onDestroyView() {
    }

    /**
     * Does nothing unless aweme is a close-friends moment, so stories and other content never log
     * moment_send_message.
     */
    fun reportMomentSendMessage() {
        if (!AwemeUtils.isCloseFriendsMomentAweme(aweme)) {
            return
        }
        MobClickHelper.onEventV3(
            "moment_send_message",
            EventMapBuilder.newBuilder().appendParam(buildMobParams())
                .builder()
        )
    }

    /**
     * Builds a new HashMap on every call, so callers may change their copy without touching the
     * others. Null aweme fields and a missing conversation id become empty strings.
     */
    fun buildMobParams(): Map<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["enter_from"] = "chat_half"
        hashMap["enter_chat_from"] = "close_friends_moment"
        hashMap["enter_method"] = "click_message"
        hashMap["click_place"] = "bar"
        hashMap["to_user_id"] = aweme?.authorUid ?: ""
        hashMap["conversation_id"] = IMProxy.get().getConversationService().getConversationId(
            aweme?.authorUid
        ) ?: ""
        hashMap["relation_tag"] = aweme?.author?.followStatus?.toString() ?: ""
        // When aweme or its awemeType is null, 122 is logged.
        hashMap["aweme_type"] = (aweme?.awemeType ?: 122).toString()
        hashMap["moment_type"] = AwemeUtils.getCloseFriendsMomentType(aweme)
        hashMap["previous_enter_from"] = managerContext?.feedParam?.previousPage ?: ""
        hashMap["moment_enter_from"] = managerContext?.feedParam?.enterFrom ?: ""
        hashMap["group_id"] = aweme?.groupIdForMob ?: ""
        hashMap["author_id"] = aweme?.authorUid ?: ""
        // Booleans are logged as int strings through toIntString.
        hashMap["is_moment"] = AwemeUtils.isMoment(aweme).toIntString()
        hashMap["is_new_story"] = AwemeUtils.isStory24(aweme).toIntString()
        return hashMap
    }

    override fun initView(view: View) {
        mRootLayout = ViewUtils2.findView(R.id.i6b, view)
        mContentLayout = ViewUtils2.findView(R.id.hsr, view)
        val mRootLayout = this.mRootLayout
        if (mRootLayout != null) {
            // The shared bottom-bar height is converted with ECDensityUtil.getDp before it is
            // applied to the root layout.
            mRootLayout.setHeight(ECDensityUtil.getDp(ViewHeightSource.getBottomBarHeight()))
        }
    }

    /**
     * Rebuilds the key that openFastReply set as obsKey. For example, an aid of "123" gives
     * "story_bottom_reply_123", and the send is reported only when the event carries that same
     * key.
     */
    @Subscribe
    fun onShareSuccess(event: FastReplyShareSuccessEvent) {
        var str: String? = null
        val aid = event.obsKey
        val currentAweme = this.currentAweme
        if ((currentAweme != null) && currentAweme.aid != null) {
            val sb = StringBuilderCache.get()
            sb.append("story_bottom_reply_")
            sb.append(currentAweme.aid)
            str = StringBuilderCache.release(sb)
        }
        if (aid == str) {
            reportMomentSendMessage()
        }
    }

    override fun initParams(params: VideoItemParams?) {
        super.initParams(params)
        // Both tap targets open the same panel. The first opens it with the emoji panel switched
        // off and the second with it switched on.
        ViewUtils2.findView(R.id.c2n, mRootView)?.let { view ->
            ViewUtils2.setOnClickListener(view) {
                openFastReply(it.context, false)
            }
        }
        ViewUtils2.findView(R.id.ght, mRootView)?.let {
            ViewUtils2.setOnClickListener(it) { clicked ->
                openFastReply(clicked.context, true)
            }
        }
        // The first bus registration happens here, guarded by mFirstInit, and only for close-friends
        // moments. The unregister in onHide uses the same check, and onShow registers again.
        if (mFirstInit) {
            if (AwemeUtils.isCloseFriendsMomentAweme(currentAweme)) {
                EventBusWrapper.register(this)
            }
            mFirstInit = false
        }
    }

    /**
     * Returning false turns off the base class's scroll animation for this bar.
     */
    override fun needScrollAnimator(): Boolean {
        return false
    }

    fun openFastReply(context: Context, showEmojiPanel: Boolean) {
        // Each early return leaves the method silently, with no panel shown and no click event
        // logged.
        val currentAweme = this.currentAweme ?: return
        val activity = getFragmentActivity(mContext) ?: return
        val user = currentAweme.author ?: return
        // Records the aweme id and author uid under the "fast_reply" source before the panel
        // opens.
        IMProxy.get()?.miscService?.setLastGroupId(currentAweme.aid, currentAweme.authorUid, "fast_reply")
        val bundle = Bundle()
        bundle.putBoolean(
            "switch_emoji_panel",
            showEmojiPanel
        )
        if (AwemeUtils.isCloseFriendsMomentAweme(currentAweme)) {
            // is_moment_notes is put in the bundle only for close-friends moments, so other
            // content carries just switch_emoji_panel.
            bundle.putBoolean(
                "is_moment_notes",
                AwemeUtils.isCloseFriendsMomentNotesAweme(currentAweme)
            )
        }
        // If no UI params or send controller comes back, neither the panel nor the click event
        // below happens.
        val uiParams = IMProxy.get()?.let{it.feedService?.getUIForAwemeAuthor(context, currentAweme)}
        if (uiParams != null) {
            IMProxy.get()?.let{it.shareService?.getFastSendController(1)}?.let { sendController0 ->
                val sendParams0 = if (AwemeUtils.isCloseFriendsMomentAweme(this.currentAweme)) {
                    SendParams(sendController0, scene = 1)
                } else {
                    SendParams(sendController0)
                }
                val fastReplyParams0 = FastReplyParams(currentAweme, uiParams, sendParams0)
                // Only when this experiment allows it does the panel try the reply-friend push
                // prompt, and it receives the current eventType.
                if (IMProxy.get().experimentService!!.ImReplyFriendsPushExpAllowFriends()) {
                    fastReplyParams0.isTryShowReplyFriendOpenPush = true
                    fastReplyParams0.eventType = eventType
                }
                val iMUser = IMUser.fromUser(user)
                // Each of the three fields gets its own map from buildMobParams.
                fastReplyParams0.logMap = buildMobParams()
                fastReplyParams0.sendMessageMobParams = buildMobParams()
                fastReplyParams0.sendMessageResponseMobParams = buildMobParams()
                // Stories take precedence over the moment check. Moments that are notes or audio
                // get a fixed hint, other moments get the branded hint with the moment map, and
                // anything else gets no HalfChatReplyParams.
                if (AwemeUtils.isStory24(this.currentAweme)) {
                    val halfChatReplyParams = HalfChatReplyParams(
                        hintText = BrandService.getString("{social_brand}")
                    )
                    fastReplyParams0.setHalfChatReplyParams(halfChatReplyParams)
                } else if (AwemeUtils.isMoment(this.currentAweme)) {
                    if (AwemeUtils.isCloseFriendsMomentNotesAweme(this.currentAweme) || AwemeUtils.isCloseFriendsMomentAudioAweme(this.currentAweme)) {
                        val halfChatReplyParams = HalfChatReplyParams(
                            hintText = "喊话"
                        )
                        fastReplyParams0.setHalfChatReplyParams(halfChatReplyParams)
                    } else {
                        val halfChatReplyParams = HalfChatReplyParams(
                            hintText = BrandService.getString(
                                "{social_brand}",
                                BrandService.DEFAULT_MAP_FOR_MOMENT
                            )
                        )
                        fastReplyParams0.setHalfChatReplyParams(halfChatReplyParams)
                    }
                }
                fastReplyParams0.bundle = bundle
                if (AwemeUtils.isCloseFriendsMomentAweme(currentAweme)) {
                    val storyAweme = this.currentAweme
                    var str: String? = null
                    if (storyAweme?.aid != null) {
                        val sb = StringBuilderCache.get()
                        sb.append("story_bottom_reply_")
                        sb.append(storyAweme.aid)
                        str = StringBuilderCache.release(sb)
                    }
                    // key matched against FastReplyShareSuccessEvent in onShareSuccess
                    fastReplyParams0.obsKey = str
                }
                // FastReplyCallback is handed this view, so the panel can report back to it.
                IMProxy.get().shareService!!.showFastReplyPanel(activity, fastReplyParams0, iMUser, FastReplyCallback(this))
                // The click event name is click_moment_message for close-friends moments and
                // story_send_message otherwise.
                var value = "story_send_message"
                if (AwemeUtils.isCloseFriendsMomentAweme(this.currentAweme)) {
                    value = "click_moment_message"
                }
                // The cast holds because buildMobParams returns a HashMap. enter_from is then
                // replaced with eventType for this click event only.
                val mobParams = buildMobParams() as HashMap<String, String?>
                mobParams["enter_from"] = eventType
                MobClickHelper.onEventV3(
                    value,
                    EventMapBuilder.newBuilder().appendParam(mobParams).builder()
                )
            }
        }
    }
}
