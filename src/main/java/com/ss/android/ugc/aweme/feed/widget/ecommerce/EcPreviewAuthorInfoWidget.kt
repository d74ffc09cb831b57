/*
 * Shows a live room's author in a preview with an avatar, a display name, an optional badge icon
 * after the name, and click handling that opens the author's profile. bindViews finds the child
 * views and wires the layout click. bindRoom later fills the avatar and name from the room and
 * wires the avatar and name clicks. onContainerAttached puts the badge drawable on the name once
 * the badge container is attached, and onUnbind and onPreviewReset remove it. Every click goes
 * through openAuthorProfile, which picks an ad route or the regular profile route and then sends
 * analytics events.
 */
package com.ss.android.ugc.aweme.feed.widget.ecommerce

import shared.UseRealNameSetting
import shared.ShowRealNickNameSetting
import shared.LegouLiveBizServiceHolder
import shared.AdProfileRouter
import shared.AdClickExtra
import shared.AdProfileEnterParams
import shared.LiveUserConverter
import shared.PlaceholderViewInitializer
import shared.BadgeViewInitializer
import shared.BadgeImageView
import shared.ViewUtils2
import shared.PreviewLogger

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.btm.api.BtmSDK
import com.bytedance.android.btm.api.model.PageFinder
import com.bytedance.android.live.base.model.user.IBaseUser
import com.bytedance.android.live.base.secret.UserInfoSecretUtil
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.dux.text.DuxTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.router.SmartRouter
import com.im.infra.utils.dp2px
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.ImageUrlModel
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.enterprise.service.EnterpriseServiceImpl
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.live.LiveImageModel
import com.ss.android.ugc.aweme.live.IAdSupportService
import com.ss.android.ugc.aweme.live.LiveAdSupportService
import com.ss.android.ugc.aweme.userservice.api.UserNameUtils
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.UserUtils
import com.ss.android.ugc.lifeservices.R

import java.util.ArrayList

class EcPreviewAuthorInfoWidget : EcPreviewWidget() {
    private var avatarView: SmartImageView? = null
    private var nicknameView: DuxTextView? = null
    /**
     * Set from the host preview context in bindRoom and null when that context is not a
     * HostPreviewContext. openAuthorProfile reads it later for the ad check, routing and logging.
     */
    private var aweme: Aweme? = null
    private var authorLayout: LinearLayout? = null
    private val placeholderLazy = lazy(PlaceholderViewInitializer(this))
    /**
     * The badge view is created on the first read of value, which happens in onContainerAttached
     * when the badge container is attached.
     */
    private val badgeViewLazy = lazy(BadgeViewInitializer(this))
    private var badgeContainer: FrameLayout? = null
    /**
     * Fetched once, when the widget is constructed, and reused for every ad check and ad click
     * event.
     */
    private val adService: IAdSupportService = LiveAdSupportService.getInstance()
    /**
     * Removes the badge drawable that onContainerAttached put on the name, so it does not stay
     * after unbinding.
     */
    override fun onUnbind() {
        super.onUnbind()
        nicknameView?.setCompoundDrawables(null, null, null, null)
    }

    /**
     * Same clearing on preview reset, without a call to the base class.
     */
    override fun onPreviewReset() {
        nicknameView?.setCompoundDrawables(null, null, null, null)
    }


    /**
     * When containerView is null every lookup is skipped and its field becomes null. The layout
     * click listener is registered only if the layout was found.
     */
    override fun bindViews() {
        super.bindViews()
        authorLayout = containerView?.let { ViewUtils2.findById(R.id.cry, it) as LinearLayout? }
        avatarView = containerView?.let { ViewUtils2.findById(R.id.crw, it) as SmartImageView? }
        badgeContainer = containerView?.let { ViewUtils2.findById(R.id.crz, it) as FrameLayout? }
        nicknameView = containerView?.let { ViewUtils2.findById(R.id.j9c, it) as DuxTextView? }
        authorLayout?.let {
            ViewUtils2.setOnSafeClickListener(it) {
                openAuthorProfile("click_profile")
            }
        }
    }

    /**
     * Returns null, so no extra containers are supplied. The call only passes the merged
     * enter-from value to the live biz service.
     */
    override fun getExtraContainers(): ArrayList<ViewGroup>? {
        LegouLiveBizServiceHolder.getService().handleEnterFrom(getPreviewContext().enterFromMerge)
        return null
    }

    override fun getExtraViews(): ArrayList<View>? {
        LegouLiveBizServiceHolder.getService().handleEnterFrom(getPreviewContext().enterFromMerge)
        return null
    }

    override val containerViewId: Int
        get() = R.id.crx

    override fun getPreviewContainer(): ViewGroup? {
        return null
    }

    override fun getLazyPreviewView(): View? {
        return null
    }

    override val layoutId: Int
        get() = 2131561949

    /**
     * Reacts only to the badge container. If the badge is a BadgeImageView with a drawable, that
     * drawable is sized to 12dp square and placed at the right of the nickname with 3dp padding.
     */
    override fun onContainerAttached(container: ViewGroup?) {
        if (container == badgeContainer) {
            val badgeView = badgeViewLazy.value
            if (badgeView is BadgeImageView) {
                val anchorDrawable =
                    ((badgeView as BadgeImageView).getDrawable())
                if (anchorDrawable != null) {
                    val paddingLeft = dp2px(3.0f)
                    val paddingRight = dp2px(5.0f)
                    // setCompoundDrawables draws the drawable with the bounds it already has, so
                    // the bounds must be set first.
                    anchorDrawable.setBounds(
                        0, 0,
                        dp2px(12.0f).toInt(),
                        dp2px(12.0f).toInt()
                    )
                    nicknameView?.compoundDrawablePadding = dp2px(3.0f).toInt()
                    nicknameView?.setCompoundDrawables(null, null, anchorDrawable, null)
                }
            }
        }
    }

    /**
     * When room is null, only aweme is refreshed. The avatar, name and click handlers keep
     * whatever they held before.
     */
    override fun bindRoom(room: Room?) {
        super.bindRoom(room)
        aweme = (getPreviewContext() as? HostPreviewContext)?.aweme
        var nickName = ""
        if (room != null) {
            val ssUrl = LiveImageModel()
            // One-entry URL list holding the owner's first avatar thumbnail URL, or an empty
            // string when any link in that chain is missing.
            ssUrl.urlList = mutableListOf(
                room.owner?.avatarThumb?.urls?.getOrNull(0).orEmpty()
            )
            avatarView?.let {
                Lighten.load(ImageUrlModel(ssUrl.getUri(), ssUrl.urlList))
                        .with(context)
                        .into(it)
                        .display()
            }
            // Avatar clicks use the same "click_profile" source as the author layout.
            avatarView?.let {
                ViewUtils2.setOnSafeClickListener(it) {
                    openAuthorProfile("click_profile")
                }
            }

            // live status 2 or 7: take the user from the live status info instead of the room owner
            val owner: IBaseUser? =
                if (room.liveStatusInfo?.liveStatus == 2) (room.liveStatusInfo?.getLiveUser()) else if (room.liveStatusInfo?.liveStatus == 7) room.liveStatusInfo?.getLiveUser() else room.owner

            // The real-name flag is set on owner before toProfileUser converts it.
            if (UseRealNameSetting.enabled) {
                owner?.setShouldUseRealName(true)
            }
            val user = LiveUserConverter.toProfileUser(owner)
            // Replaces the converted nickname with the owner's real nickname, which may be null.
            if (ShowRealNickNameSetting.enabled) {
                // use realNickName
                user?.nickname = owner?.getRealNickName()
            }
            // The display name comes from UserNameUtils on the converted user. The log records it
            // along with the raw and real nicknames and whether the secret callback is null. A
            // null user gives an empty name.
            nickName = user?.run {
                val userNicknameNotNull = UserNameUtils.getUserDisplayName(this)
                val userSecretUtil = UserInfoSecretUtil.getUserInfoSecretCallback()
                PreviewLogger.log(
                    4,
                    "PreviewNickNameWidget_",
                    "displayNickName:$userNicknameNotNull" +
                            "   nickName: ${owner?.getNickName()}" +
                            "; realNickName: ${owner?.getRealNickName()}" +
                            "   userSecretUtil == null ${userSecretUtil == null}"
                )
                userNicknameNotNull
            } ?: ""
            nicknameView?.text = nickName
            // The accessibility label is the shown name followed by a fixed suffix meaning "live
            // now, button", built with a cached StringBuilder.
            nicknameView?.contentDescription =
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append(nicknameView?.text ?: "")
                            .append("直播中，按钮")
                    )
            // Name clicks pass "click_name", unlike the avatar and the layout.
            nicknameView?.let {
                ViewUtils2.setOnSafeClickListener(it) {
                    openAuthorProfile("click_name")
                }
            }
        }
    }

    /**
     * Resolves the user from currentRoom at click time, without bindRoom's name settings. If
     * conversion gives null, it returns before any navigation or logging. Ads go through
     * AdProfileRouter. Other clicks open the user profile route with ids, enterprise level, aweme
     * type, room id and a jump-source token.
     */
    fun openAuthorProfile(source: String) {
        // Here status 2 or 7 takes the user from liveStatusInfo. Every other status uses the
        // room owner.
        val isLiveing = currentRoom?.liveStatusInfo?.liveStatus == 2 || currentRoom?.liveStatusInfo?.liveStatus == 7
        val user =
            if (isLiveing) {
                LiveUserConverter.toProfileUser(currentRoom?.liveStatusInfo?.getLiveUser())
            } else {
                LiveUserConverter.toProfileUser(currentRoom?.owner)
            }
        if (user == null) return
        val uid = user?.uid.atLeastEmptyString()
        val secUid = user?.secUid.atLeastEmptyString()


        if (adService.isAd(aweme)) {
            // The click extra is keyed by the context's hashCode and records which element was
            // clicked.
            val extraData = AdClickExtra(context.hashCode(), 0)
            extraData.clickSource = source
            AdProfileRouter.open(
                AdProfileEnterParams(getPreviewContext().enterFromMerge, true),
                extraData,
                getPreviewContext().enterFromMerge,
                aweme
            )
        } else {
            // The token is made from the page found through containerView just before routing and
            // is passed on as source_btm_token.
            val btmToken = BtmSDK.createJumpSourceBtmToken(
                "a1128.b0438.c60189.d44296",
                PageFinder.via(containerView), null
            )
            val builder = SmartRouter.buildRoute(context, "//user/profile")
            builder.withParam("enter_from", getPreviewContext().enterFromMerge)
            builder.withParam("uid", uid)
            builder.withParam("sec_user_id", secUid)
            builder.withParam("profile_enterprise_type", user?.commerceUserLevel)
            builder.withParam("extra_aweme_type", aweme?.awemeType)
            // With no current room, toString on the null id gives the text "null".
            builder.withParam("room_id", currentRoom?.id.toString())
            builder.withParam("source_btm_token", btmToken)
            builder.open()
        }
        // Flags are sent as the strings "1" or "0". scene_channel is "live" only when awemeType is
        // 63 and "video" otherwise.
        val is_enterprise = if (UserUtils.isEnterpriseAccount(aweme?.author)) {
            "1"
        } else {
            "0"
        }
        val isAuthorLive = if (aweme?.awemeType == 63) {
            "live"
        } else {
            "video"
        }
        val is_employee = if (EnterpriseServiceImpl.getInstance()
                .hasPermission(aweme?.author, "Employee")
        ) {
            "1"
        } else {
            "0"
        }
        // The profile entry event is sent after both routes. enter_method is fixed to "click_name"
        // here whatever source was passed, and anchor_id and author_id both come from the room
        // owner.
        MobClickHelper.onEventV3(
            "enter_personal_detail",
            EventMapBuilder.newBuilder()
                .appendParam("to_user_id", uid)
                .appendParam("relation_tag", currentRoom?.owner?.followInfo?.followStatus)
                .appendParam("enter_from", getPreviewContext().enterFromMerge)
                .appendParam("room_id", currentRoom?.id)
                .appendParam("anchor_id", currentRoom?.owner?.idStr)
                .appendParam("author_id", currentRoom?.owner?.idStr)
                .appendParam("enter_method", "click_name")
                .appendParam("scene_id", "1060")
                .appendParam("live_reason", aweme?.liveReaSon)
                .appendParam("request_id", (aweme?.requestIdP).atLeastEmptyString())
                .appendParam("enter_from_merge", getPreviewContext().enterFromMerge)
                .appendParam("action_type", "click")
                .appendParam("group_id", (aweme?.aid).atLeastEmptyString())
                .appendParam("is_enterprise", is_enterprise)
                .appendParam("is_employee", is_employee)
                .appendParam("scene_channel", isAuthorLive)
                .appendParam(
                    "role_id",
                    EnterpriseServiceImpl.getInstance()
                        .getERoleKey(aweme?.author)
                )
                .builder()
        )
        // time since the preview started, never negative
        adService.sendAdClickEvent(
            context,
            aweme,
            if (getPreviewContext().getPreviewShownState().value as Boolean) (System.currentTimeMillis() - getPreviewContext().previewStartTime).coerceAtLeast(0L) else 0L,
            "click_source",
            "name"
        )
        // A second ad click event, labelled "otherclick", follows and computes the elapsed time
        // again from the same preview start time.
        adService.sendAdClickEvent(
            context,
            aweme,
            if (getPreviewContext().getPreviewShownState().value as Boolean) (System.currentTimeMillis() - getPreviewContext().previewStartTime).coerceAtLeast(0L) else 0L,
            "otherclick",
            "name"
        )
    }

    override fun onStateChanged(source: LifecycleOwner?, event: Lifecycle.Event?) {
        super.onStateChanged(source, event)
    }


}
