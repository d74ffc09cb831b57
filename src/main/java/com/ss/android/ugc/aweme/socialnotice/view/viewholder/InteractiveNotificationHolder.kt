/*
 * Binds one interaction notice into a list row, whether it carries a comment, a mention, a like, a
 * follow, a visitor or a recommendation payload. The constructor looks up and caches the row's
 * views, wires shared helpers and makes the holder the click listener for the main views.
 * bindNotice puts every optional view back to its default, stores the notice, its payload parts
 * and the tracking params in fields, then passes the notice and this holder to a handler found in
 * NoticeHandlerRegistry. onClick drops double taps, offline taps, disabled notices, color-ring
 * avatar taps and tip-only notices, and passes any other click to the same registry handler. The
 * public helpers for the cover, follow button, remark, streak, avatars, text trimming and routing
 * read fields set by bindNotice, so they depend on bindNotice having run first for the current
 * notice.
 */
package com.ss.android.ugc.aweme.socialnotice.view.viewholder

import X.ArgChecker
import X.AtMeUtil
import X.AvatarClickListener
import X.AwemeEventBuilder
import X.AwemeRef
import X.ClickReporter
import X.ClickTracker
import X.ColorRingPermission
import X.ColorRingUtil
import X.ContentStruct
import X.DimenUtils
import X.DrawableSpan
import X.EnterInfo
import X.EnterMethodProvider
import X.EventParam
import X.EventSender
import X.ExtraInfo2
import X.FollowCallback
import X.FollowListener
import X.FollowStruct
import X.HeaderHelper
import X.LayoutHelper2
import X.NoticeExperiment
import X.NoticeHandlerRegistry
import X.NoticeStruct
import X.NoticeTipHelper
import X.NoticeTipStruct
import X.RecommendStruct
import X.RelationUserNameHost
import X.RemarkConfig
import X.RemarkParams
import X.ReplyInfo
import X.SchemaBuilder
import X.StringConstants
import X.TextColorSpan
import X.TextEllipsizer
import X.ViewInitHelper
import X.ViewUtils
import X.ViewVisibilityUtil
import X.VisitorStruct

import Y.NoticeRouteCallback
import Y.RemarkConfigSetup
import Y.ARunnableS80S0100000_17

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bytedance.android.ug.getContext
import com.bytedance.common.utility.UIUtils
import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.toast.DuxToast
import com.bytedance.dux.tools.makeGone
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.dmt.ui.utils.TouchAnimationUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.im.core.api.client.ConversationModel
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.router.SmartRouter
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.aspect.utils.NoDoubleClickUtils
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.AvatarImageView
import com.ss.android.ugc.aweme.base.ui.AvatarImageWithVerify
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.base.ui.RemoteRoundImageView
import com.ss.android.ugc.aweme.bizlogic.maintain.remark.RemarkEditViewV2
import com.ss.android.ugc.aweme.closefriends.colorring.ColorRingScene
import com.ss.android.ugc.aweme.closefriends.colorring.ColorRingView
import com.ss.android.ugc.aweme.closefriends.service.ColorRingService
import com.ss.android.ugc.aweme.closefriends.service.MomentService
import com.ss.android.ugc.aweme.comment.api.bravo.IInputController
import com.ss.android.ugc.aweme.comment.input.ICommentInputManager
import com.ss.android.ugc.aweme.comment.model.Comment
import com.ss.android.ugc.aweme.comment.services.CommentService
import com.ss.android.ugc.aweme.comment.util.shouldShowBadgeLabel
import com.ss.android.ugc.aweme.comment.util.shouldShowTagLabel
import com.ss.android.ugc.aweme.emoji.model.Emoji
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.follow.view.MultiLabelView
import com.ss.android.ugc.aweme.follow.widet.FollowUserBlock
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.im.streak.api.StreakApiService
import com.ss.android.ugc.aweme.im.streak.core.SContext
import com.ss.android.ugc.aweme.im.streak.core.SUI
import com.ss.android.ugc.aweme.im.streak.model.StreakUIConfigParams
import com.ss.android.ugc.aweme.interaction.api.service.InteractionService
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.router.RouterManager
import com.ss.android.ugc.aweme.setting.SkinResourceManager
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.aweme.socialnotice.bean.AtMe
import com.ss.android.ugc.aweme.socialnotice.bean.BaseNotice
import com.ss.android.ugc.aweme.socialnotice.bean.CommentNotice
import com.ss.android.ugc.aweme.socialnotice.bean.DiggNotice
import com.ss.android.ugc.aweme.socialnotice.listener.INoticeMobParams
import com.ss.android.ugc.aweme.socialnotice.view.diyview.NotificationTextFollowUserBtn
import com.ss.android.ugc.aweme.userservice.api.IUserServiceHelper
import com.ss.android.ugc.aweme.utils.updateMarginLeft
import com.ss.android.ugc.aweme.views.MentionTextView
import com.ss.android.ugc.aweme.views.RelationLabelTextView
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker

open class InteractiveNotificationHolder : BaseInterActiveNotificationHolder {
    /**
     * Created on the first bindRemark call and reused for every later user bound into this row.
     */
    @JvmField
    var remarkBinder: RelationUserNameHost? = null

    @JvmField
    var noticeStruct: NoticeStruct? = null

    /**
     * Reset to false on every bindNotice that gets past the empty-notice check.
     */
    @JvmField
    var isFollowed = false

    @JvmField
    var pageName: String? = null

    /**
     * Copied from the notice in bindNotice; buildTextWithEllipsis reads it to decide whether the
     * mention label and the like label are added.
     */
    @JvmField
    var atMe: AtMe? = null

    /**
     * Copied from the notice in bindNotice. commentLabel dereferences it with !!, so it must be
     * non-null before that getter is read; bindCover and openCommentMergeDetail return early when
     * it is null.
     */
    @JvmField
    var commentNotice: CommentNotice? = null

    @JvmField
    var diggNotice: DiggNotice? = null

    @JvmField
    var isSelected = false

    /**
     * Read by bindNotice for the color-ring permission check; when it or its uid is null, no check
     * is made.
     */
    @JvmField
    var user: User? = null

    @JvmField
    var followStruct: FollowStruct? = null

    @JvmField
    var visitorStruct: VisitorStruct? = null

    @JvmField
    var contentStruct: ContentStruct? = null

    @JvmField
    var recommendStruct: RecommendStruct? = null

    /**
     * Set by bindCover from MomentService's result, and only when the cover belongs to a
     * close-friends moment; when true, the cover border is drawn transparent.
     */
    @JvmField
    var isCloseFriendsMoment = false

    /**
     * When null, bindNotice creates no color-ring controller, whatever the feature flags say.
     */
    @JvmField
    var colorRingFragment: Fragment? = null

    @JvmField
    var mobParams: INoticeMobParams? = null

    @JvmField
    var commentInputManager: ICommentInputManager? = null

    /**
     * Cleared on each bind so the accessibility text built after the handler runs uses only a tip
     * that the handler set for the current notice.
     */
    @JvmField
    var tipStruct: NoticeTipStruct? = null

    /**
     * The notice currently bound. onClick uses it to find the handler and the tip, openNoticeRoute
     * receives it, and ClickReporter records whether it is null.
     */
    @JvmField
    var boundNotice: BaseNotice? = null

    /**
     * Tracks whether rootLayout is collapsed, so updateNoticeCache collapses only once and does
     * not repeat the collapse on a row that is already collapsed.
     */
    @JvmField
    var isCollapsed = false

    @JvmField
    var inputController: IInputController? = null

    /**
     * Created by bindFollowButton. bindNotice unregisters its follow and follower listeners and
     * drops it, so a row bound to another notice stops reacting to the earlier user's follow
     * changes.
     */
    @JvmField
    var followUserBlock: FollowUserBlock? = null

    @JvmField
    var previousPage: String? = null

    /**
     * Set by bindCover when the cover's aweme is marked deleted; true makes applyAvatarBorder use
     * the transparent color.
     */
    @JvmField
    var awemeDeleted = false

    /**
     * Created lazily by bindStreakUi and hidden again on every bindNotice.
     */
    @JvmField
    var streakUi: SUI? = null

    @JvmField
    var colorRingTip: NoticeTipHelper? = null

    @JvmField
    var pendingUids: Set<String>? = null

    /**
     * Starts as "message" and is overwritten from the params on each bind. trackAwemeClick
     * dereferences it with !!, so it must be non-null when that method runs.
     */
    @JvmField
    var enterFrom: String? = "message"

    @JvmField
    var lastText: String? = ""

    /**
     * Bound to bottomContainer and thumbImage in the constructor. bindNotice hides its header
     * view, and getMobParams reports whether it contains a graph.
     */
    @JvmField
    val headerHelper = HeaderHelper()

    /**
     * Holds the views that form the optional extra rows under the text. Entries can be null when a
     * lookup found nothing, so readers check each one.
     */
    @JvmField
    val clickableViews: MutableSet<View?> = HashSet()

    /**
     * Supplies strings, resources, toasts and the context for every route this holder opens.
     */
    @JvmField
    val activity: FragmentActivity

    // Cached views
    @JvmField
    var avatarContainer: ViewGroup? = null

    @JvmField
    var avatarView: AvatarImageView? = null

    @JvmField
    var avatarWithVerify: AvatarImageWithVerify? = null

    @JvmField
    var iconView: ImageView? = null

    @JvmField
    var thumbImage: RemoteImageView? = null

    @JvmField
    var bottomContainer: ViewGroup? = null

    @JvmField
    var awemeCover: RemoteImageView? = null

    @JvmField
    var contentFrame: FrameLayout? = null

    @JvmField
    var titleText: TextView? = null

    @JvmField
    var timeText: TextView? = null

    @JvmField
    var contentMention: MentionTextView? = null

    @JvmField
    var subContentText: MentionTextView? = null

    @JvmField
    var rootLayout: ConstraintLayout? = null

    @JvmField
    var divider: View? = null

    @JvmField
    var relationLabel: RelationLabelTextView? = null

    @JvmField
    var labelText: DmtTextView? = null

    @JvmField
    var multiLabelView: MultiLabelView? = null

    @JvmField
    var followButton: NotificationTextFollowUserBtn? = null

    @JvmField
    var extraText1: DmtTextView? = null

    @JvmField
    var extraText2: DmtTextView? = null

    @JvmField
    var backgroundView: View? = null

    /**
     * Holds the two overlapping avatars. bindAvatars shows it, and bindNotice hides it before each
     * bind.
     */
    @JvmField
    var followContainer: ViewGroup? = null

    @JvmField
    var avatarView1: AvatarImageView? = null

    @JvmField
    var avatarView2: AvatarImageView? = null

    @JvmField
    var moreView: View? = null

    @JvmField
    var roundAvatar: RemoteRoundImageView? = null

    @JvmField
    var badgeIcon: ImageView? = null

    @JvmField
    var streakFrame: FrameLayout? = null

    @JvmField
    var actionLayout: ConstraintLayout? = null

    @JvmField
    var leftImage: RemoteImageView? = null

    @JvmField
    var rightImage: RemoteImageView? = null

    @JvmField
    var imageFrame: FrameLayout? = null

    @JvmField
    var rootFrame: FrameLayout? = null

    /**
     * The ring drawn around the avatar. Its isRingVisible state picks the avatar size in
     * buildTextWithEllipsis and decides whether an avatar tap opens the ring.
     */
    @JvmField
    var colorRingView: ColorRingView? = null

    @JvmField
    var tagLayout: LinearLayoutCompat? = null

    @JvmField
    var sideFrame: FrameLayout? = null

    @JvmField
    var roundImage2: RemoteRoundImageView? = null

    @JvmField
    var duxText: DuxTextView? = null

    @JvmField
    var actionIcon: ImageView? = null

    /**
     * Built once in the constructor from the avatar, badge and label views. bindNotice gives it
     * the current notice and resets its streak area, and buildTextWithEllipsis reads the
     * visibility of its primary and secondary views.
     */
    @JvmField
    val layoutHelper: LayoutHelper2

    companion object {

        @JvmField
        val DEFAULT_TYPE = 0

        /**
         * ArgChecker runs first; after that, a null router makes the method return without opening
         * anything. Otherwise the route opens with a NoticeRouteCallback that carries the
         * activity, the notice and the router string.
         */
        @JvmStatic
        fun openNoticeRoute(activity: FragmentActivity, notice: BaseNotice?, router: String?) {
            ArgChecker.check(router, "interactive")
            val realRouter = router ?: return
            RouterManager.getInstance().openRoute(
                activity,
                realRouter,
                NoticeRouteCallback(activity, notice, realRouter, 1),
            )
        }
    }

    /**
     * The views are looked up first because the helpers built below take them as arguments.
     * layoutHelper is a val, so it must be assigned here before the constructor ends.
     */
    constructor(view: View, activity: FragmentActivity) : super(view) {
        HashSet<String>()
        this.activity = activity
        // Each lookup is cast to a nullable type, so a missing id leaves the field null here.
        // Later code that uses !! on these fields requires the layout to contain them.
        avatarContainer = ViewUtils.findView(2131373834, view) as ViewGroup?
        avatarView = ViewUtils.findView(R.id.f_u, view) as AvatarImageView?
        avatarWithVerify = ViewUtils.findView(R.id.h11, view) as AvatarImageWithVerify?
        iconView = ViewUtils.findView(R.id.f9j, view) as ImageView?
        thumbImage = ViewUtils.findView(2131373805, view) as RemoteImageView?
        bottomContainer = ViewUtils.findView(2131373803, view) as ViewGroup?
        awemeCover = ViewUtils.findView(2131373892, view) as RemoteImageView?
        contentFrame = ViewUtils.findView(R.id.f_x, view) as FrameLayout?
        titleText = ViewUtils.findView(R.id.f_6, view) as TextView?
        timeText = ViewUtils.findView(R.id.aud, view) as TextView?
        contentMention = ViewUtils.findView(R.id.f_7, view) as MentionTextView?
        subContentText = ViewUtils.findView(R.id.f_k, view) as MentionTextView?
        rootLayout = ViewUtils.findView(2131373879, view) as ConstraintLayout?
        divider = ViewUtils.findView(2131373890, view)
        relationLabel = ViewUtils.findView(R.id.lqz, view) as RelationLabelTextView?
        labelText = ViewUtils.findView(R.id.k1r, view) as DmtTextView?
        multiLabelView = ViewUtils.findView(2131373813, view) as MultiLabelView?
        ViewUtils.findView<View?>(R.id.e0g, view)
        followButton = ViewUtils.findView(2131373886, view) as NotificationTextFollowUserBtn?
        extraText1 = ViewUtils.findView(R.id.bsm, view) as DmtTextView?
        extraText2 = ViewUtils.findView(R.id.bru, view) as DmtTextView?
        backgroundView = ViewUtils.findView(R.id.f_n, view)
        followContainer = ViewUtils.findView(2131374232, view) as ViewGroup?
        avatarView1 = ViewUtils.findView(2131363007, view) as AvatarImageView?
        avatarView2 = ViewUtils.findView(R.id.dh7, view) as AvatarImageView?
        moreView = ViewUtils.findView(R.id.zs, view)
        roundAvatar = ViewUtils.findView(R.id.hi2, view) as RemoteRoundImageView?
        badgeIcon = ViewUtils.findView(R.id.hjd, view) as ImageView?
        streakFrame = ViewUtils.findView(2131373802, view) as FrameLayout?
        actionLayout = ViewUtils.findView(R.id.f92, view) as ConstraintLayout?
        leftImage = ViewUtils.findView(2131373893, view) as RemoteImageView?
        rightImage = ViewUtils.findView(2131373896, view) as RemoteImageView?
        imageFrame = ViewUtils.findView(2131373897, view) as FrameLayout?
        rootFrame = ViewUtils.findView(R.id.aru, view) as FrameLayout?
        colorRingView = ViewUtils.findView(R.id.b9j, view) as ColorRingView?
        tagLayout = ViewUtils.findView(R.id.ff6, view) as LinearLayoutCompat?
        sideFrame = ViewUtils.findView(R.id.dbc, view) as FrameLayout?
        roundImage2 = ViewUtils.findView(2131371153, view) as RemoteRoundImageView?
        duxText = ViewUtils.findView(R.id.kcn, view) as DuxTextView?
        actionIcon = ViewUtils.findView(R.id.epd, view) as ImageView?

        clickableViews.add(bottomContainer)
        // Together with bottomContainer just above, these views are the rows buildTextWithEllipsis
        // scans for visibility before it sets the title's top margin.
        clickableViews.add(sideFrame)
        clickableViews.add(extraText1)
        clickableViews.add(extraText2)

        // Converts leftMarginDp to pixels with the frame's own context and applies it as the
        // frame's left margin.
        rootFrame?.let {
            it.updateMarginLeft(DimenUtils.dp2px(leftMarginDp, it.context))
        }

        ViewInitHelper.init()
        val icon: View? = iconView
        // The icon's background stroke is recolored only when the experiment flag is on, the icon
        // exists and its background is a GradientDrawable. The stroke width is 3dp converted to
        // pixels. Any other drawable type is left as it is.
        if (IMProxy.get().experimentService.isModifybackGroundColor &&
            icon != null
        ) {
            val iconDrawable = icon.background
            if (iconDrawable is GradientDrawable) {
                iconDrawable.setStroke(
                    UIUtils.dip2Px(icon.context, 3.0f).toInt(),
                    IMProxy.get().experimentService.nightBackGroundColor,
                )
            }
        }

        // Binding the header helper here lets each later bindNotice hide its header view without
        // looking anything up again.
        headerHelper.bind(bottomContainer, thumbImage)

        layoutHelper = LayoutHelper2(
            activity,
            roundAvatar,
            badgeIcon,
            view,
            avatarContainer,
            labelText,
            relationLabel,
        )

        // Both setup calls are static and run once per holder, not on each bind.
        LayoutHelper2.setupAvatar(awemeCover)
        LayoutHelper2.setupActionViews(actionLayout, leftImage, rightImage, imageFrame)

        TouchAnimationUtils.alphaAnimation(titleText)
        TouchAnimationUtils.alphaAnimation(awemeCover)

        val container = avatarContainer
        avatarWithVerify?.let {
            ViewUtils.setAvatarClickListener(it, AvatarClickListener(container))
        }
        avatarWithVerify!!.initVerify()

        // The holder is itself the listener for all of these views, so every tap reaches onClick,
        // which passes the tapped view on to the handler.
        ViewUtils.bindClick(awemeCover, this)
        ViewUtils.bindClick(avatarWithVerify, this)
        ViewUtils.bindClick(rootLayout, this)
        ViewUtils.bindClick(roundAvatar, this)
        ViewUtils.bindClick(badgeIcon, this)
        ViewUtils.bindClick(relationLabel, this)
        ViewUtils.bindClick(followContainer, this)
        ViewUtils.bindClick(tagLayout, this)

        // In day mode both label views get the same background resource; in night mode they keep
        // the background from the layout.
        if (!TiktokSkinHelper.isNightMode()) {
            relationLabel!!.setBackgroundResource(2131237192)
            labelText!!.setBackgroundResource(2131237192)
        }

        // The divider's dot background comes from the skin manager, so it follows the active skin
        // rather than the layout file.
        val dotView = divider
        if (dotView != null) {
            dotView.background = SkinResourceManager.getDotBackground(dotView.context, 2131231239)
        }
    }

    /**
     * Order matters here: reset the views, record the notice and params, call super, apply the
     * collapse state, copy the payload fields, set up the color ring, then let the handler draw
     * and build the accessibility text. The handler runs after the resets, so anything it shows
     * survives this bind.
     */
    final override fun bindNotice(notice: BaseNotice, collapsed: Boolean, params: INoticeMobParams?) {
        val cn = notice.commentNotice
        val am = notice.atMe
        val ns = notice.noticeStruct
        val dn = notice.diggNotice
        val fs = notice.followStruct
        val rs = notice.recommendStruct
        val vs = notice.visitorNoticeStruct
        val rnt = notice.recommendNoticeStruct

        // A notice with none of the eight payload types returns at once. The row keeps whatever
        // the previous bind left and records no click tracking.
        if (cn == null && am == null && ns == null && dn == null &&
            fs == null && rs == null && vs == null && rnt == null
        ) {
            return
        }

        // Reset avatar views before binding
        avatarWithVerify!!.visibility = View.GONE
        // The single avatar, the group avatar container, the icon and the plain avatar all start
        // hidden; the handler turns on the one its notice needs.
        followContainer!!.visibility = View.GONE
        iconView!!.visibility = View.GONE
        avatarView!!.visibility = View.GONE

        val colorRingService = ColorRingService

        // With the Story25 flag on, the method only logs when the user fails the color-ring check
        // and keeps the ring view. With the flag off, the ring around avatarContainer is hidden.
        if (colorRingService.isStory25Enabled()) {
            val user = user

            if (!ColorRingUtil.isColorRingUser(user)) {
                ALog.i(
                    "NotificationColorRingUtil",
                    "fail to show color ring as user not valid",
                )
            }

            // The permission check runs only when both user and its uid are non-null, so a missing
            // user leaves canShow null.
            var canShow: Boolean? = null
            if (user != null) {
                user.uid?.let { uid ->
                    canShow = ColorRingPermission.instance.check(
                        getContext(),
                        ColorRingScene.STORY25_NOTIFICATION_NOTICE,
                        uid,
                    )
                }
            }
            canShow == true

            // The ring is hidden only when the color-ring feature is off and the group avatar
            // container is visible at this point.
            if (!colorRingService.isColorRingEnabled() && followContainer!!.visibility == View.VISIBLE) {
                colorRingView!!.visibility = View.GONE
            }
        } else {
            ColorRingUtil.hideColorRing(avatarContainer)
        }

        StringBuilderCache.release(
            StringBuilderCache.get()
                .append("Story25Enabled: ")
                .append(colorRingService.isStory25Enabled())
                .append(", Controller: ")
                .append(false),
        )

        // Any header view left from an earlier notice is removed from layout with makeGone.
        headerHelper.headerView?.let {
            it.makeGone()
        }

        // From here every optional part of the row goes back to its default state, so a holder
        // bound again shows nothing from its previous notice.
        contentFrame!!.visibility = View.VISIBLE
        labelText!!.visibility = View.GONE
        multiLabelView!!.visibility = View.GONE
        actionLayout!!.visibility = View.GONE

        // Both listeners are unregistered and the callback cleared before the block is dropped, so
        // the old block gets no more follow-status events.
        followUserBlock?.let { block ->
            IUserServiceHelper.getInstance()
                .unregisterFollowStatusChanged(block)
            IUserServiceHelper.getInstance()
                .unregisterFollowerStatusChanged(block.followerStatusListener)
            block.setFollowCallback(null)
            followUserBlock = null
        }

        followButton!!.visibility = View.GONE
        // Passing null removes the follow button's click listener until bindFollowButton wires a
        // new block.
        ViewUtils.bindClick(followButton, null)
        // The cover is made clickable again and given its touch feedback on every bind.
        awemeCover!!.isClickable = true
        TouchAnimationUtils.alphaAnimation(awemeCover)
        extraText1!!.visibility = View.GONE
        extraText2!!.visibility = View.GONE
        layoutHelper.resetStreak(streakFrame)
        timeText!!.visibility = View.GONE
        streakUi?.setViewVisibility(View.GONE)
        sideFrame!!.visibility = View.GONE
        roundImage2!!.visibility = View.GONE
        duxText!!.visibility = View.GONE

        // The per-notice flags go back to false and the tip is cleared before super.bindNotice and
        // the handler can set them again.
        awemeDeleted = false
        isFollowed = false
        isSelected = false
        tipStruct = null
        mobParams = params
        // With null params both values fall back to "message"; otherwise they are taken from the
        // params.
        enterFrom = if (params != null) params.getEnterFrom() else "message"
        previousPage = if (params != null) params.getPreviousPage() else "message"
        boundNotice = notice
        // The layout helper is told which notice is current, and its payload is cleared so nothing
        // from an earlier partial update is kept.
        val helper = layoutHelper
        helper.currentNotice = notice
        helper.currentPayload = null

        // The base class binds only after this holder's views are reset, and before the collapse
        // state and payload fields are applied.
        super.bindNotice(notice, collapsed, params)

        isCollapsed = false
        // Collapsing hides the divider and collapses rootLayout; expanding does the reverse.
        // isCollapsed records which one happened, for updateNoticeCache.
        if (collapsed) {
            divider!!.visibility = View.GONE
            ViewVisibilityUtil.collapse(rootLayout)
            isCollapsed = true
        } else {
            divider!!.visibility = View.VISIBLE
            ViewVisibilityUtil.expand(rootLayout)
        }

        // Set notice fields
        commentNotice = notice.commentNotice
        atMe = notice.atMe
        noticeStruct = notice.noticeStruct
        diggNotice = notice.diggNotice
        followStruct = notice.followStruct
        recommendStruct = notice.recommendStruct
        visitorStruct = notice.visitorNoticeStruct

        // With the Story25 flag on, a controller is created only when the fragment exists, color
        // ring is enabled and the notification scene is enabled. With the flag off, the fragment
        // and the color-ring flag alone are enough.
        if (colorRingService.isStory25Enabled()) {
            if (colorRingFragment != null && colorRingService.isStory25Enabled() && colorRingService.isColorRingEnabled()) {
                val scene = ColorRingScene.STORY25_NOTIFICATION_NOTICE
                if (colorRingService.isSceneEnabled(scene)) {
                    itemView.context
                    colorRingService.createController(colorRingFragment, scene)
                }
            }

            if (!colorRingService.isColorRingEnabled() && followContainer!!.visibility == View.VISIBLE) {
                colorRingView!!.visibility = View.GONE
            }
        } else if (colorRingFragment != null && colorRingService.isColorRingEnabled()) {
            colorRingService.createController(colorRingFragment, ColorRingScene.STORY25_NOTIFICATION_NOTICE)
        }

        // The handler is chosen from the bound notice. When none matches, no content is drawn and
        // no accessibility text is set, but the click tracking at the end still runs.
        val handlers = NoticeHandlerRegistry.handlers
        val handler = NoticeHandlerRegistry.find(boundNotice)
        if (handler != null) {
            handler.handleBind(notice, this, collapsed)
            // The avatar's content description is the title text followed by a localized string
            // resource.
            if (titleText != null) {
                val avatar: View? = avatarWithVerify
                if (avatar != null) {
                    avatar.contentDescription =
                        StringBuilderCache.release(
                            StringBuilderCache.get()
                                .append(titleText!!.text)
                                .append(activity.getString(2131822007)),
                        )
                }
            }

            // The row description is title, a comma, the label part, then the mention part. For
            // example, title "Ann", tip text "New", labelText hidden and contentMention "Hi"
            // visible give "Ann,NewHi，". A visible labelText replaces the tip text with its own
            // text plus a full-width comma.
            if (rootLayout != null && titleText != null) {
                val tip = tipStruct
                var mentionText = ""
                var labelPart = if (tip != null && tip.text != null) tipStruct!!.text else ""
                val label: View? = labelText
                if (label != null && label.visibility == View.VISIBLE) {
                    labelPart = StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append(labelText!!.text)
                            .append("，"),
                    )
                }
                // contentMention wins when it is visible; subContentText is used only when
                // contentMention is hidden. With neither visible, the mention part stays empty.
                val mention: View? = contentMention
                if (mention != null && mention.visibility == View.VISIBLE) {
                    mentionText = StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append(contentMention!!.text)
                            .append("，"),
                    )
                } else {
                    val subContent: View? = subContentText
                    if (subContent != null && subContent.visibility == View.VISIBLE) {
                        mentionText = StringBuilderCache.release(
                            StringBuilderCache.get()
                                .append(subContentText!!.text)
                                .append("，"),
                        )
                    }
                }

                val content = StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append(titleText!!.text)
                        .append(",")
                        .append(labelPart)
                        .append(mentionText),
                )

                val root: View = rootLayout!!
                // The string resource is formatted with the joined content to form rootLayout's
                // content description.
                root.contentDescription = root.context.getString(
                    2131835683,
                    content,
                )
            }
        }

        // Both views are registered with ClickTracker whether or not a handler was found.
        ClickTracker.track(contentFrame)
        ClickTracker.track(awemeCover)
    }

    /**
     * Collapsing only acts when the row is not already collapsed. Expanding always shows the
     * divider and expands rootLayout, even if the row is already expanded.
     */
    final override fun updateNoticeCache(collapsed: Boolean) {
        super.updateNoticeCache(collapsed)
        if (collapsed) {
            if (!isCollapsed) {
                divider!!.visibility = View.GONE
                ViewVisibilityUtil.collapse(rootLayout)
                isCollapsed = true
            }
            return
        }
        divider!!.visibility = View.VISIBLE
        ViewVisibilityUtil.expand(rootLayout)
        isCollapsed = false
    }

    /**
     * A new provider is built on each call with contain_graph from the header helper. Extra params
     * come from the config's provider function; a missing function sets them to null, and a
     * missing config leaves them unset.
     */
    final override fun getMobParams(): INoticeMobParams {
        val provider = EnterMethodProvider()
        provider.put("contain_graph", headerHelper.containsGraph())
        val currentConfig = holderConfig
        if (currentConfig != null) {
            val function = currentConfig.mobConfig.mobParamsProvider
            provider.setExtraParams(if (function != null) function.invoke() as INoticeMobParams? else null)
        }
        return provider
    }

    /**
     * The checks run in order: view tracking, double-tap filter, network check, base click,
     * disabled-notice toast, color-ring tap, tip toast, and handler dispatch. Each step after the
     * base click can end the click by returning.
     */
    final override fun onClick(view: View) {
        ViewEventTracker.onViewClick(view)
        if (NoDoubleClickUtils.isDoubleClick(view)) return
        if (checkNetworkAndToast()) return
        super.onClick(view)

        // A disabled notice only shows a neutral toast and consumes the click, so no handler sees
        // it.
        if (isNoticeDisabled) {
            view.context?.let { ctx ->
                DmtToast.makeNeutralToast(ctx, config).show()
            }
            return
        }

        // Color ring click
        if (ColorRingService.isColorRingEnabled() && view.id == R.id.h11) {
            // Only a tap on avatarWithVerify, whose id matches the constructor lookup, can open
            // the color ring, and only when the ring is visible. Otherwise the tap falls through
            // to the tip and handler steps.
            colorRingView?.let { ring ->
                if (ring.isRingVisible()) {
                    ColorRingUtil.showColorRing(
                        boundNotice,
                        avatarContainer,
                        avatarWithVerify,
                        iconView,
                        colorRingFragment,
                    )
                    return
                }
            }
        }

        // When the notice's tip should show, taps on rootLayout, awemeCover or followContainer
        // (the ids match their constructor lookups) only toast the tip text. Taps on other views
        // still reach the handler.
        boundNotice?.let { notice ->
            notice.compatTipStruct?.let { tip ->
                if (tip.shouldShowTip()) {
                    val isSupported = view.id == 2131373879 || view.id == 2131373892 ||
                        view.id == 2131374232
                    if (isSupported) {
                        DuxToast.showText(activity, boundNotice!!.compatTipStruct.tipText)
                        return
                    }
                }
            }
        }

        val handlers = NoticeHandlerRegistry.handlers
        val handler = NoticeHandlerRegistry.find(boundNotice)

        // A matching handler takes the click, and the method returns without reporting.
        if (handler != null) {
            handler.handleClick(view, this)
            return
        }

        // "1" means no notice was bound; "0" means a notice was bound but no handler matched it.
        ClickReporter.report(
            "click_notice_null",
            if (boundNotice == null) "1" else "0",
        )
    }

    /**
     * Maps comment types in pairs: 11 or 14 give "comment_a", 12 or 15 give "comment_b", and 13 or
     * 16 give "comment_c". Any other type gives an empty string. For example, type 14 gives
     * "comment_a".
     */
    val commentLabel: String
        get() = when (commentNotice!!.type) {
            11, 14 -> "comment_a"
            12, 15 -> "comment_b"
            13, 16 -> "comment_c"
            else -> ""
        }

    /**
     * Sets a 0.5dp border on the cover's existing rounding params. The border color is transparent
     * when the argument is true, and otherwise a color resource. The !! requires the cover
     * hierarchy to already have rounding params.
     */
    fun applyAvatarBorder(transparent: Boolean) {
        val colorRes = if (transparent) R.color.transparent else 2131099923
        awemeCover!!.hierarchy.roundingParams!!.setBorder(
            ViewUtils.getColor(
                colorRes,
                awemeCover!!.context,
            ),
            UIUtils.dip2Px(awemeCover!!.context, 0.5f),
        )
    }

    /**
     * enterpriseType goes to profile_enterprise_type, commentInvisible to comment_unvisible, awemeId
     * is the detail id in the path, and labelTracking is the label tracking value.
     */
    fun openAwemeDetail(enterpriseType: Int, commentInvisible: Int, awemeId: String?, cid: String?, labelTracking: String?) {
        val activityWeakRef: FragmentActivity = this.activity
        val notice = boundNotice
        val schema = StringBuilderCache.release(
            StringBuilderCache.get()
                .append("aweme://aweme/detail/")
                .append(awemeId),
        )
        val builder = SchemaBuilder(schema)
        builder.param(enterpriseType, "profile_enterprise_type")
        builder.stringParam("cid", cid)
        builder.stringParam("refer", enterFrom)
        builder.stringParam("video_from", "from_launch_forward")
        builder.param(commentInvisible, "comment_unvisible")
        builder.stringParam("notice_label_tracking", labelTracking)
        builder.stringParam("origin_type_notice", "notice")
        builder.stringParam("previous_page", "message")
        // Routing goes through openNoticeRoute, which does nothing when the built string is null.
        openNoticeRoute(activityWeakRef, notice, builder.build())
    }

    /**
     * Builds the notice body as a trimmed prefix plus trailing labels and puts the result on the
     * view as spans. prefixText is the text that may be shortened, tailText is the tail that is always kept,
     * and the plain combined string is returned.
     */
    fun buildTextWithEllipsis(
        prefixText: String,
        tailText: String,
        view: MentionTextView,
        emoji: Emoji?,
        list: List<*>?,
        disableBiometrics: Boolean,
    ): String {
        // Extra width needed when "@name" inside the prefix is drawn bold; it stays zero unless
        // that case applies.
        var diffWidth = 0.0f
        var shortenedPrefix = prefixText
        var text_without_en = tailText
        // A separate 12dp paint measures the tail, so requiredWidth starts as the tail's width at
        // that size, independent of the view's own text size.
        val tempPaint: Paint = TextPaint()
        val ctx: Context = view.context
        ViewInitHelper.init()
        tempPaint.setTextSize(UIUtils.dip2Px(ctx, 12.0f))
        var requiredWidth = tempPaint.measureText(tailText)
        // Each label step follows one pattern: cut characters off the end of the prefix, put a
        // label and a space in front of the tail, and reserve six times the view's text size. For
        // example, prefix "Hello world" (11 chars) becomes "Hello w", and with a 36px text size
        // requiredWidth grows by 216px.
        if (emoji != null && !disableBiometrics && prefixText.length >= 4) {
            shortenedPrefix = prefixText.substring(0, prefixText.length - 4)
            text_without_en =
                StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append(activity.getString(2131835706))
                        .append(" ")
                        .append(tailText)
                )
            requiredWidth += view.paint.getTextSize() * 6.0f
        }
        // When this is true, the list, tag and badge labels are skipped. The emoji label above
        // does not check it.
        val isExperimentOn = NoticeExperiment.isTrimDisabled(this.boundNotice)
        // With disableBiometrics true, no labels are added at all. The emoji step above checks the
        // same flag.
        if (!disableBiometrics) {
            // The list label uses a count-formatted string when the list has more than one entry,
            // and a singular string for exactly one entry.
            if (shortenedPrefix.length >= 4 && !CollectionUtils.isEmpty(list) && !isExperimentOn) {
                shortenedPrefix = shortenedPrefix.substring(0, shortenedPrefix.length - 4)
                text_without_en =
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append(
                                if (CollectionUtils.isEmpty(list)) {
                                    ""
                                } else if (list!!.size > 1) {
                                    activity.getString(2131822006, list.size)
                                } else {
                                    activity.getString(2131822005)
                                },
                            )
                            .append(" ")
                            .append(text_without_en)
                    )
                requiredWidth += view.paint.getTextSize() * 6.0f
            }
            // The tag label needs at least four characters left, plus either an atMe that AtMeUtil
            // calls a mention or a comment that passes shouldShowTagLabel.
            if (shortenedPrefix.length >= 4) {
                val mention = atMe
                val currentNotice = commentNotice
                if ((mention != null && AtMeUtil.isAtMeMention(mention)) ||
                    (currentNotice != null && currentNotice.comment != null &&
                        shouldShowTagLabel(commentNotice!!.comment))
                ) {
                    if (!isExperimentOn) {
                        shortenedPrefix = shortenedPrefix.substring(0, shortenedPrefix.length - 4)
                        text_without_en =
                            StringBuilderCache.release(
                                StringBuilderCache.get()
                                    .append(activity.getString(2131822115))
                                    .append(" ")
                                    .append(text_without_en)
                            )
                        requiredWidth += view.paint.getTextSize() * 6.0f
                    }
                }
            }
            // The badge label cuts only two characters. Because each step prepends, the final tail
            // reads badge, tag, list, emoji, then the original tailText, separated by spaces.
            if (shortenedPrefix.length >= 2) {
                val mention = atMe
                val currentNotice = commentNotice
                if ((mention != null && mention.diggNotice != null) ||
                    (currentNotice != null && currentNotice.comment != null &&
                        shouldShowBadgeLabel(commentNotice!!.comment))
                ) {
                    if (!isExperimentOn) {
                        shortenedPrefix = shortenedPrefix.substring(0, shortenedPrefix.length - 2)
                        text_without_en =
                            StringBuilderCache.release(
                                StringBuilderCache.get()
                                    .append(activity.getString(2131821901))
                                    .append(" ")
                                    .append(text_without_en)
                            )
                        requiredWidth += view.paint.getTextSize() * 6.0f
                    }
                }
            }
        }
        // Runs only for comment notices with a non-empty prefix and a non-empty comment user name.
        val currentNotice = commentNotice
        if (currentNotice != null && !TextUtils.isEmpty(shortenedPrefix)) {
            val comment: Comment? = currentNotice.comment
            if (comment?.userName != null && !comment.userName.isEmpty()) {
                val rawFont: Typeface? = view.paint.getTypeface()

                val sb = StringBuilderCache.get()
                sb.append("@")
                sb.append(comment.userName)
                val tempStr = StringBuilderCache.release(sb)

                // Reserve the extra width a bold "@name" takes
                if (shortenedPrefix.contains(tempStr)) {
                    // The same text is measured plain and then bold, and the typeface is restored
                    // afterwards. For example, 80px plain and 86px bold reserve 6px. The max keeps
                    // the value from going negative.
                    val plainWidth = view.paint.measureText(tempStr)
                    view.paint.setTypeface(Typeface.DEFAULT_BOLD)
                    val boldWidth = view.paint.measureText(tempStr)
                    view.paint.setTypeface(rawFont)
                    diffWidth = Math.max(boldWidth - plainWidth, 0.0f)
                }
            }
        }
        requiredWidth += diffWidth
        val colorRing = colorRingView
        val isActive = colorRing != null && colorRing.isRingVisible()
        // The avatar width depends on whether the color ring is showing, and the ring margin below
        // follows the same choice.
        val avatarSize = if (isActive) ColorRingUtil.ringSizeActive else ColorRingUtil.ringSizeInactive
        ViewInitHelper.init()
        val helper = layoutHelper
        val primaryView = helper.primaryView
        // 121dp is used when either the primary or the secondary layout view is visible, and 85dp
        // otherwise.
        val diggIconSize = if (primaryView != null && primaryView.visibility == View.VISIBLE) {
            121
        } else {
            val secondaryView = helper.secondaryView
            if (secondaryView != null && secondaryView.visibility == View.VISIBLE) 121 else 85
        }
        // Width taken by the images in pixels: avatar size plus ring margin plus the dp value
        // converted. For example, 85dp at density 3 adds 255px.
        val imageWidthPx = avatarSize +
            (if (isActive) ColorRingUtil.ringMarginActive else ColorRingUtil.ringMarginInactive) +
            UIUtils.dip2Px(itemView.context, diggIconSize.toFloat()).toInt()

        // The text may use whatever is left of the screen width after the images.
        val availableWidth = (UIUtils.getScreenWidth(itemView.context) - imageWidthPx).toFloat()
        // When labels are disabled, the width gap between " label " at the view's text size and at
        // 12dp is computed. It widens the space only for the first ellipsize call below.
        val labelWidthDiff = if (disableBiometrics) {
            val labelText = StringBuilderCache.release(
                StringBuilderCache.get()
                    .append(" ")
                    .append(activity.getString(2131835696))
                    .append(" ")
            )
            view.paint.measureText(labelText) - tempPaint.measureText(labelText) + 0.0f
        } else {
            0.0f
        }
        // A non-empty prefix gets a trailing space so it stays apart from the tail.
        if (!TextUtils.isEmpty(shortenedPrefix)) {
            shortenedPrefix = StringBuilderCache.release(
                StringBuilderCache.get().append(shortenedPrefix).append(" ")
            )
        }
        // This result only decides the title margin; the text that is shown comes from the second
        // ellipsize call.
        val fittedText = TextEllipsizer.ellipsize(
            shortenedPrefix,
            view,
            labelWidthDiff + availableWidth,
            requiredWidth,
            false,
            true,
        )
        // The title gets a top margin only when no extra row is shown and the content fits untrimmed
        var hasVisibleRow = false
        for (row in clickableViews) {
            if (row != null && row.visibility == View.VISIBLE) {
                hasVisibleRow = true
                break
            }
        }
        // startsWith together with the length check means the whole prefix survived trimming. Only
        // then, and only when no extra row is visible, does the title get the 8dp top margin;
        // otherwise the margin is 0.
        if (!hasVisibleRow && fittedText.length >= shortenedPrefix.length && fittedText.startsWith(shortenedPrefix)) {
            val layoutParams = titleText!!.layoutParams as ViewGroup.MarginLayoutParams
            InteractionService.largeFontService().inLargeFontMode()
            val topMargin: Int = Math.round(UIUtils.dip2Px(titleText!!.context, 8.0f))
            layoutParams.topMargin = topMargin
            ViewUtils.applyLayoutParams(titleText, layoutParams)
        } else {
            val layoutParams = titleText!!.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = Math.round(UIUtils.dip2Px(subContentText!!.context, 0.0f))
            ViewUtils.applyLayoutParams(titleText, layoutParams)
        }
        // The tail icon needs one line height of width, and a trailing space that the drawable
        // span later replaces.
        if (shouldShowTailIcon()) {
            requiredWidth += view.lineHeight.toFloat()
            text_without_en = StringBuilderCache.release(
                StringBuilderCache.get().append(text_without_en).append(" ")
            )
        }
        // This second call uses availableWidth without labelWidthDiff, and its result is what the
        // view shows.
        val ellipsizedText = TextEllipsizer.ellipsizeSimple(shortenedPrefix, view, availableWidth, requiredWidth)
        val showTailIcon = shouldShowTailIcon()
        val highlightLabel = disableBiometrics
        ViewInitHelper.init()
        val fullText = StringBuilderCache.release(
            StringBuilderCache.get().append(ellipsizedText).append(text_without_en)
        )
        val spannableString = SpannableStringBuilder(fullText)
        // With the icon on, the drawable covers the last character, the space added above, and the
        // color span stops one character before it. For example, with fullText length 20 and tail
        // length 8, color covers 12 to 19 and the icon covers 19 to 20.
        if (showTailIcon && !NoticeExperiment.isExperimentOn(30, this.boundNotice)) {
            val drawable = activity.resources.getDrawable(2131231394)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            spannableString.setSpan(DrawableSpan(drawable), fullText.length - 1, fullText.length, 33)
            spannableString.setSpan(
                TextColorSpan(view.context, 12, 2131100108),
                fullText.length - text_without_en.length,
                fullText.length - 1,
                17,
            )
        } else {
            spannableString.setSpan(
                TextColorSpan(view.context, 12, 2131100108),
                fullText.length - text_without_en.length,
                fullText.length,
                17,
            )
        }
        // The first label found is used: the string resource, then StringConstants.DEFAULT_LABEL,
        // then a fallback resource.
        if (highlightLabel) {
            val text = if (fullText.contains(activity.getString(2131835696))) {
                activity.getString(2131835696)
            } else if (fullText.contains(StringConstants.DEFAULT_LABEL)) {
                StringConstants.DEFAULT_LABEL
            } else {
                activity.getString(2131835770)
            }
            // The highlight also covers the space on each side of the label. If the label is not
            // found, indexOf is -1, which makes highlightStart equal -2 and the guard skips it. The guard also
            // skips a label at index 0 or one that ends at the last character.
            val indexOf = fullText.indexOf(text)
            val highlightStart = indexOf - 1
            // For fullText "ab LBL cd" with label "LBL" at index 3, the highlight covers indices 2
            // to 7, the label plus one space on each side.
            if (highlightStart >= 0 && text.length + indexOf + 1 <= fullText.length) {
                spannableString.setSpan(
                    TextColorSpan(view.context, 12, true),
                    highlightStart,
                    indexOf + text.length + 1,
                    17,
                )
            }
        }
        view.text = spannableString

        // The returned string is rebuilt from the same two parts as fullText, so it matches the
        // view's text without spans.
        return StringBuilderCache.release(
            StringBuilderCache.get().append(ellipsizedText).append(text_without_en)
        )
    }

    final override fun isInteractiveGeneralHolder(): Boolean {
        return true
    }

    /**
     * The cover aweme is the comment's own aweme only for type 25 when that aweme exists;
     * otherwise it is the notice's aweme. The method does nothing when commentNotice is null.
     */
    fun bindCover() {
        if (commentNotice == null) return
        var awemeForCover: Aweme?
        if (commentNotice!!.type != 25 || commentNotice!!.comment?.aweme == null) {
            awemeForCover = commentNotice!!.aweme
        } else {
            awemeForCover = commentNotice!!.comment.aweme
        }
        if (awemeForCover != null) {
            // A deleted aweme shows the placeholder and sets awemeDeleted. This branch is checked
            // before the moment and media branches.
            if (awemeForCover.status != null && awemeForCover.status.isDelete) {
                awemeDeleted = true
                FrescoHelper.bindDrawableResource(
                    awemeCover,
                    BaseInterActiveNotificationHolder.defaultPlaceholder(),
                )
            } else if (AwemeUtils.isCloseFriendsMomentAweme(awemeForCover)) {
                // For close-friends moments, MomentService binds the cover and its result decides
                // isCloseFriendsMoment.
                awemeDeleted = false
                isCloseFriendsMoment = MomentService.bindMomentCover(
                    awemeForCover,
                    awemeCover,
                    commentNotice,
                    BaseInterActiveNotificationHolder.defaultPlaceholder(),
                )
            } else {
                awemeDeleted = false
                // Type 2 uses the first image's labelThumb, and only when the image list is
                // non-empty and its first entry is non-null. Other types use the video cover when
                // there is one; otherwise nothing new is bound.
                if (awemeForCover.awemeType == 2) {
                    if (!CollectionUtils.isEmpty(awemeForCover.imageInfos) &&
                        awemeForCover.imageInfos[0] != null
                    ) {
                        FrescoHelper.bindImage(
                            awemeCover,
                            awemeForCover.imageInfos[0].labelThumb,
                        )
                    }
                } else if (awemeForCover.video != null && awemeForCover.video.cover != null) {
                    FrescoHelper.bindImage(awemeCover, awemeForCover.video.cover)
                }
            }
            // The border becomes transparent when the aweme is deleted, is a moment, or the notice
            // counts as deleted.
            applyAvatarBorder(
                if (awemeDeleted || isCloseFriendsMoment ||
                    BaseInterActiveNotificationHolder.isNoticeDeleted(
                        awemeForCover,
                        boundNotice,
                    )
                ) true else false,
            )
        } else if (commentNotice!!.type == 31 || commentNotice!!.type == 32) {
            // With no aweme, types 31 and 32 take the cover URL from the comment's awemeInfo, and
            // only when every step down to the URL is non-null. Other types get the placeholder.
            if (commentNotice!!.comment != null &&
                commentNotice!!.comment.awemeInfo != null &&
                commentNotice!!.comment.awemeInfo.cover != null &&
                commentNotice!!.comment.awemeInfo.cover.url != null
            ) {
                FrescoHelper.bindImage(
                    awemeCover,
                    commentNotice!!.comment.awemeInfo.cover.url,
                )
            }
        } else {
            FrescoHelper.bindDrawableResource(
                awemeCover,
                BaseInterActiveNotificationHolder.defaultPlaceholder(),
            )
        }
        // This check runs after every branch above, so a deleted notice always ends with the
        // placeholder, replacing any image bound earlier.
        if (BaseInterActiveNotificationHolder.isNoticeDeleted(
                awemeForCover,
                boundNotice,
            )
        ) {
            FrescoHelper.bindDrawableResource(
                awemeCover,
                BaseInterActiveNotificationHolder.defaultPlaceholder(),
            )
        }
    }

    /**
     * Shows the icon with the given resource; the next bindNotice hides it again.
     */
    fun setIconResource(i: Int) {
        iconView!!.visibility = View.VISIBLE
        iconView!!.setImageResource(i)
    }

    /**
     * Needs both commentNotice and boundNotice. The merge detail is prepared before the route
     * opens with the notice id and comment type.
     */
    fun openCommentMergeDetail() {
        if (commentNotice == null || boundNotice == null) return
        CommentService.get().prepareMergeDetail()
        val createBuilder = SmartRouter.buildRoute(activity, "//comment/merge/detail")
        createBuilder.withParam("notice_id", boundNotice!!.getNid())
        createBuilder.withParam("comment_notice_type", commentNotice!!.type)
        createBuilder.open()
    }

    /**
     * Builds a long-video event for the aweme. The comment id, the reply param and the aweme
     * reference are added only when their inputs are present. str3 becomes the enter type, and
     * enterFrom must be non-null.
     */
    fun trackAwemeClick(aweme: Aweme, cid: String?, replyInfo: ReplyInfo?, str3: String?) {
        val diggEvent = AwemeEventBuilder(
            aweme.aid,
            null,
            "long_video",
            enterFrom!!,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            1048560,
        )

        diggEvent.setSecAuthorUid(aweme.secAuthorUid)
        diggEvent.setEnterFrom(enterFrom)

        // An empty or null cid leaves the event's comment id unset.
        if (!TextUtils.isEmpty(cid)) {
            diggEvent.setCommentId(cid)
        }

        diggEvent.markLongVideo()
        diggEvent.setAid(aweme.aid)

        // A reply adds an event param built from the reply's ids and index, plus an extra-info
        // reference that ties the aweme id to the reply's comment id.
        if (replyInfo != null) {
            diggEvent.setEventParam(
                EventParam(
                    aweme.aid,
                    replyInfo.cid,
                    replyInfo.commentId,
                    replyInfo.index,
                    true,
                    null,
                    0L,
                    0,
                ),
            )
            val awemeRef = AwemeRef()
            awemeRef.setAid(aweme.aid)
            awemeRef.setCommentId(replyInfo.commentId)
            val extraInfo = ExtraInfo2()
            extraInfo.setAwemeRef(awemeRef)
            diggEvent.setExtraInfo(extraInfo)
        }

        val enterInfo = EnterInfo()
        enterInfo.setEnterType(str3)
        diggEvent.setEnterInfo(enterInfo)
        EventSender.send(itemView.context, diggEvent)
    }

    /**
     * Passes straight through to layoutHelper, which keeps the user layout logic.
     */
    fun bindUserLayout(
        followOutside: Boolean,
        to: User?,
        followSource: String?,
        layout: FrameLayout?,
    ) {
        layoutHelper.bindUser(followOutside, to, followSource, layout)
    }

    /**
     * A null user returns without creating the binder. The binder is built once over titleText and
     * reused afterwards.
     */
    fun bindRemark(user: User?) {
        if (user == null) return
        if (remarkBinder == null) {
            val view = titleText
            val configure = RemarkConfigSetup(this, 28)
            val remarkConfig = RemarkConfig()
            configure.invoke(remarkConfig)
            remarkBinder = RelationUserNameHost(view, RemarkParams(remarkConfig))
        }
        val binder = remarkBinder!!
        getAdapterPosition()
        // A clone is stored as the snapshot before bindUser runs, so the binder keeps a separate
        // copy of the user as it was at bind time.
        binder.userSnapshot = user.clone()
        binder.bindUser(user)
        // When the binder has a remark edit view, it is bound to the same user.
        val editView: RemarkEditViewV2? = binder.remarkEditView
        if (editView != null) {
            editView.bindUser(user)
        }
    }

    /**
     * Shows the chat streak beside the title for the user's conversation. It returns when the uid
     * has no conversation id or the id is empty.
     */
    fun bindStreakUi(uid: String?) {
        val conversationId = ConversationModel.findConversationIdByUid(uid) ?: return
        if (conversationId.isEmpty()) return
        // The streak UI is created once and kept, even if the root view lookup below then fails.
        if (streakUi == null) {
            streakUi = StreakApiService.provideStreakUI()
        }

        // The streak needs a ViewGroup root; any other view type or a missing view stops the bind.
        val streakRootView = ViewUtils.findView<View?>(R.id.jz5, itemView)
        if (streakRootView == null || streakRootView !is ViewGroup) return

        // Sets the icon size, the icon-to-text margin, the root's left margin and a 14dp text size
        // for the streak display.
        val builder = StreakUIConfigParams.newBuilder()
        builder.setIconWidth(14)
        builder.setIconHeight(18)
        builder.setIcon2TextMargin(2)
        builder.setRootViewLeftMargin(4)
        builder.setTextSizeDp(14)
        val params = builder.build()

        val context = SContext(
            streakRootView,
            conversationId,
            "notification",
            false,
            params,
            null
        )
        // The streak UI and its root are both made visible before binding, which undoes the hiding
        // done in bindNotice.
        streakUi?.let { sui ->
            sui.setViewVisibility(View.VISIBLE)
            streakRootView.visibility = View.VISIBLE
            streakUi!!.bind(context)
        }
    }

    fun hideFollowButton() {
        followButton!!.visibility = View.GONE
    }

    /**
     * Each call builds a new FollowUserBlock over the same button. bindNotice unregisters and
     * drops it on the next bind.
     */
    fun bindFollowButton(follow: User?) {
        followButton!!.visibility = View.VISIBLE
        followUserBlock = FollowUserBlock(followButton, FollowListener(this))

        // The handler gets a name, likely for tracing; it is passed into the follow callback along
        // with the runnable.
        val handler = TransmitHandler()
        QmiHandler.setName2(handler, "InteractiveNotificationHolder_initTextFollowBtn_followHandler")

        followUserBlock!!.setFollowCallback(
            FollowCallback(
                this,
                handler,
                ARunnableS80S0100000_17(this, 43),
            ),
        )
        followUserBlock!!.bind(follow)
    }

    /**
     * Requires at least two users: the first goes to avatarView2 and the second to avatarView1.
     * The group container replaces the single avatar, and the color ring is hidden.
     */
    fun bindAvatars(users: List<User>) {
        followContainer!!.visibility = View.VISIBLE
        avatarWithVerify!!.visibility = View.GONE
        avatarView!!.visibility = View.GONE
        // The ring view is hidden only under the Story25 flag, while the ring around the container
        // is hidden in every case.
        if (ColorRingService.isStory25Enabled()) {
            colorRingView!!.visibility = View.GONE
        }
        ColorRingUtil.hideColorRing(avatarContainer)
        FrescoHelper.bindImage(avatarView2, users[0].avatarThumb)
        FrescoHelper.bindImage(avatarView1, users[1].avatarThumb)
    }
}
