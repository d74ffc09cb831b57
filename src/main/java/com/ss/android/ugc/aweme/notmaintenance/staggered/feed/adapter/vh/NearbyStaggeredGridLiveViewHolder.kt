/*
 * Binds one live-room card of a nearby staggered feed and keeps its views in step with the room's
 * live state. The constructor looks up every child view once and wires the click and touch
 * listeners. bindContent then fills the background, calls bindCoverLayout for the cover area,
 * hands the card to LiveCardBinder, and finishes with the avatar, TV label, room-type tag and
 * accessibility text. bindCoverLayout sizes the cover and, for linked-mic rooms, builds either a
 * voice layout (themed backgrounds, large avatar, guest list) or a video layout with a second
 * guest list. State shared across calls is the rendered flag, the followStatus read by
 * getRelationLabel, and isFirstBind, which fadeOutCover and onLiveStopped toggle.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.vh

import X.CardSizeHelper
import X.CoverFadeable
import X.CoverPlayable
import X.CoverTouchListener
import X.DefaultLabelCallback
import X.DislikeHelper
import X.FallbackAvatarUrls
import X.FlagLazyInitializer
import X.ImageLoaderHelper
import X.LiveCardBinder
import X.LiveCardDelegates
import X.LiveRelationSettings
import X.LiveRoomBindable
import X.NearbyLiveCard
import X.NearbyVHCallback
import X.OperationLabelCallback
import X.PremiereDisplayCallback
import X.SolidColorDrawable
import X.AwemePrefetchTask

import Y.LiveCardClickListener

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.android.live.base.model.user.IBaseUserEx
import com.bytedance.android.livesdkapi.TTLiveService
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.android.livesdkapi.depend.model.live.episode.EpisodeMod
import com.bytedance.android.livesdkapi.model.VoiceLiveThemeConfig
import com.bytedance.common.utility.Lists
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.converter.BaseImageUrlModel
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.memoryx.StringBuilderCache
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.challenge.OnAwemeClickListener
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.live.ChatRoomGuestAdapter
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.live.LiveUserAdapter
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.adapter.delegate.decorator.NearbyVHDislikeImpl
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.userservice.api.UserNameUtils
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty
import com.ss.android.ugc.lifeservices.R

import io.reactivex.schedulers.Schedulers

/**
 * clickListener may be null; onItemClick then does nothing. Most other live-card work is forwarded
 * to LiveCardDelegates, which receives this holder as the card.
 */
class NearbyStaggeredGridLiveViewHolder(v: View, enterFrom: String, position: Int, callback: NearbyVHCallback, val clickListener: OnAwemeClickListener?) : BaseStaggeredGridTimelineViewHolder(enterFrom, position, v, callback),
    NearbyLiveCard, LiveRoomBindable,
    CoverFadeable, CoverPlayable {

    private val contentContainer = v.findViewById<View>(R.id.knb)
    private val titleView = v.findViewById<DmtTextView>(R.id.ttq)

    /**
     * Computed from enterFrom on the first getLazyFlag call, then fixed for the life of the
     * holder.
     */
    private val lazyFlag: Lazy<Boolean> = lazy(FlagLazyInitializer(enterFrom))
    private val coverContainer = v.findViewById<View>(R.id.dnc)
    private val coverImage = v.findViewById<SmartImageView>(R.id.cover)
    private val backgroundImage = v.findViewById<SmartImageView>(R.id.adk)
    private val voiceContainer = v.findViewById<ViewGroup>(R.id.ap3)
    private val themeBackground = v.findViewById<SmartImageView>(R.id.ap2)
    private val animatedBackground = v.findViewById<SmartImageView>(R.id.apz)
    private val largeAvatar = v.findViewById<SmartImageView>(R.id.ap0)
    private val audioBackground = v.findViewById<SmartImageView>(R.id.ap1)
    private val ownerName = v.findViewById<DmtTextView>(R.id.ap6)
    private val guestList = v.findViewById<RecyclerView>(R.id.ap5)
    private val titleText = v.findViewById<DmtTextView>(R.id.bpt)

    private val badgeLayout = v.findViewById<FrameLayout>(R.id.oqd)

    private val tagLayout = v.findViewById<FrameLayout>(R.id.i0a)
    private val tagFrame = v.findViewById<FrameLayout>(R.id.pgs)
    private val tagImage = v.findViewById<SmartImageView>(R.id.pmw)
    private val roomTypeText = v.findViewById<DmtTextView>(R.id.jst)
    private val guestListAlt = v.findViewById<RecyclerView>(R.id.kyw)
    private val dividerView = v.findViewById<View>(R.id.lya);
    private val avatarView = v.findViewById<SmartAvatarImageView>(R.id.avatar)
    private val relationLayout = v.findViewById<FrameLayout>(R.id.fib)
    private val relationText = v.findViewById<DmtTextView>(R.id.kob)
    /**
     * Read once per holder at construction. It falls back to false when the live service or the
     * setting value is null, so a settings change only reaches holders created after it.
     */
    private val themeReplaceEnabled: Boolean = TTLiveService.getLiveService()?.getLiveSettingValue(
        "live_audio_support_theme_replace",
        VoiceLiveThemeConfig(0, 0)
    )?.isAudienceEnable() ?: false

    private var dislikeHelper: DislikeHelper? = null
    private var rendered: Boolean = false
    private var followStatus = 0;

    init {
        // The whole card and the cover container get separate listener instances that differ only
        // in the last argument (0 or 1). The cover also gets a touch listener built from the root
        // view.
        v.setOnClickListener(LiveCardClickListener(this, v, enterFrom, 0))
        coverContainer.setOnClickListener(LiveCardClickListener(this, v, enterFrom, 1))
        coverContainer.setOnTouchListener(CoverTouchListener(v))
    }

    companion object {

        @JvmField
        val tagIconHeight = UnitUtils.dp2px(20.0)

        @JvmStatic
        fun setViewMargins(left: Int, top: Int, bottom: Int, view: View?){
            if (view == null) return
            val lp = view.layoutParams
            val layoutParams = lp as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(left, top, 0, bottom)
            view.layoutParams = layoutParams
            view.requestLayout()
        }
    }

    override fun refreshLiveState() = LiveCardDelegates.refreshLiveState(this)

    override fun getContentView(): View {
        return contentContainer;
    }

    override fun getTitleView(): DmtTextView {
        return titleView
    }

    override fun bind(data: Any?, position: Int) {
    }

    override fun getDislikeHelper(): DislikeHelper? {
        return this.dislikeHelper
    }

    override fun setDislikeHelper(dislikeHelper: NearbyVHDislikeImpl) {
        this.dislikeHelper = dislikeHelper
    }

    override fun isRendered(): Boolean {
        return rendered
    }

    /**
     * Only ever set to true in this class; isRendered reports it to callers.
     */
    override fun markRendered() {
        rendered = true
    }

    /**
     * Reruns the full cover layout, including the voice-room branches, not just the cover image.
     */
    override fun updateCover() {
        bindCoverLayout()
    }

    override fun setCoverAlpha(alpha: Float) {
    }

    override fun getLazyFlag(): Boolean {
        return lazyFlag.value
    }

    override fun bindAweme(aweme: Aweme?) {
        return LiveCardDelegates.bindAweme(this, aweme)
    }

    override fun bindRoom(room: Room) {
        return LiveCardDelegates.bindRoom(this, room)
    }

    override fun onItemClick() {
        // Reports the current bound aweme and the merged enter-from value, so a click after
        // rebinding reports the new data.
        clickListener?.onClick(itemView, mData, enterFromMerge)
    }

    override fun getAwemeId(): String {
        // Yields "" when nothing is bound or the aid is empty, so callers never get null.
        return if (mData == null || TextUtils.isEmpty(mData.aid))  "" else mData.aid.atLeastEmptyString()
    }

    override fun setAttached(isAttached: Boolean) { }

    override fun fadeOutCover() {
        // Paired with onLiveStopped: the fade hides the static cover while the live stream shows,
        // and clears isFirstBind. bindCoverLayout also resets the alpha to 1 without animation on
        // every bind.
        coverImage.animate().alpha(0f).start()
        isFirstBind = false
    }

    override fun onCoverReset() {
    }

    override fun onLiveStopped() {
        // Restores the cover by animating back to full opacity and marks the next bind as a first
        // bind again.
        isFirstBind = true
        coverImage.animate().alpha(1f).start()
    }

    override fun dropGifMemoryCache() {
    }

    override fun setUserVisibleHint(visibleToUser: Boolean) { }

    override fun tryStartAnimation() { }

    override fun tryStopAnimation() { }

    /**
     * True only with bound data and a room whose tvInfo has a non-empty tvName. It decides whether
     * the avatar is hidden and the relation layout shown.
     */
    fun hasTvInfo() = mData != null && room?.tvInfo != null && room?.tvInfo?.tvName().isNonNullOrEmpty()

    override fun getRelationLabel(): String? {
        // A label is produced only while tagImage is visible. The switch comes from
        // LiveRelationSettings when the lazy flag is true, else from the live setting
        // relation_lable_switch. Example: switch on, followStatus 2 gives "friends"; followStatus
        // 0 gives null.
        if (tagImage != null) {
            if (tagImage.visibility == View.VISIBLE) {
                val relationLabelEnabled = if (getLazyFlag()) {
                    LiveRelationSettings.getInstance().isRelationLabelEnabled()
                } else LiveOuterService.getInstance().live.getLiveSettingValue("relation_lable_switch", false)

                if (relationLabelEnabled) {
                    // FollowStatus: 1=已关注，2=相互关注
                    return when {
                        followStatus == 1 -> "follow"
                        followStatus == 2 -> "friends"
                        else -> null
                    }
                }
            }
        }
        return null
    }

    override fun bindCoverLayout() {
        // Falls back to 0 when no room is bound, which fails the > 1 check below and skips both
        // linked-mic layouts.
        val linkMicLayout = room?.linkmicDisplayType?.toInt() ?: 0
        val coverWidth = CardSizeHelper.getCardWidth(hostContext)
        // This holder is recycled, so the cover alpha and visibility, the voice views and the audio
        // decoration controller are reset before each bind. Otherwise a previous room's voice
        // layout would leak into a video room.
        coverImage.alpha = 1f
        coverImage.visibility = View.VISIBLE
        voiceContainer?.isVisible = false
        guestListAlt?.isVisible = false
        titleText?.isVisible = false
        audioBackground?.apply {
            controller = null
            isVisible = false
        }

        val author = mData.author
        // Without a live aweme and an author, only the resets above run, and the cover image is
        // left as the previous bind set it.
        if (mData.isLive && author != null) {
            val layoutParams = coverContainer.layoutParams
            // Portrait 9:16 cover: a 360 px card width gives 640 px. A room with tvInfo overrides
            // this to a square 360 px.
            layoutParams.height = coverWidth * 16 / 9
            if (room != null && room.tvInfo != null) {
                layoutParams.height = coverWidth
            }
            coverContainer.layoutParams = layoutParams
            // Reduces to: display type above 1 and either an audio link-mic room or a room whose
            // linkMicLayout is 16. Example: type 2 in a video room with layout 16 takes this
            // branch; type 2 with layout 4 does not.
            if (linkMicLayout > 1 && (isAudioLinkMic() || !isAudioLinkMic() && room?.linkMicLayout == 16L)) {
                avatarView.isVisible = false
                val layoutParams = contentContainer.layoutParams
                val bottomMargin =
                    if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams.bottomMargin else null
                // bottomMargin is null when the params are not margin params, so margins are only
                // set when the bottom margin is exactly 0. They then become 8 dp left and bottom
                // with a zero top.
                if (bottomMargin == 0) {
                    setViewMargins((UIUtils.dip2Px(itemView.context, 8f)).toInt(), 0, (UIUtils.dip2Px(itemView.context, 8f)).toInt(), contentContainer)
                }
                if (isAudioLinkMic()) {
                    // INVISIBLE rather than GONE keeps the cover's space, so the container height
                    // set above still shapes the voice layout drawn over it.
                    coverImage.visibility = View.INVISIBLE
                    voiceContainer?.isVisible = true
                    val theme = room?.voiceLiveTheme
                    // The default decoration is used when the room has its own background, theme
                    // replacement is off, there is no theme, or the theme is a UGC image.
                    // Otherwise the theme's effectAvatarTalk animation is loaded instead.
                    val shouldRenderMicVideo = room?.background != null || !themeReplaceEnabled || theme == null || theme.isUgcImage
                    if (shouldRenderMicVideo) {

                        // The same default string is given both as the setting's fallback and for
                        // a null service or result, so only an empty setting value skips the
                        // decoration.
                        val audioDecorationSetting = TTLiveService.getLiveService()?.getLiveSettingValue("live_audio_live_webp",
                            "https://p1-webcast.media.example/img/webcast/audio_bg_default_normal_avatar.webp~tplv-obj.image")
                            ?: "https://p1-webcast.media.example/img/webcast/audio_bg_default_normal_avatar.webp~tplv-obj.image"
                        if (!TextUtils.isEmpty(audioDecorationSetting)) {
                            // Built with Fresco directly rather than Lighten, with autoplay on so
                            // an animated decoration starts as soon as it is attached.
                            val draweeController: AbstractDraweeController = Fresco.newDraweeControllerBuilder().run {
                                this.setUri(Uri.parse(audioDecorationSetting))
                                this.setAutoPlayAnimations(true)
                                build()
                            }
                            audioBackground?.run {
                                controller = draweeController
                                isVisible = true
                            }
                        }
                    } else {
                        audioBackground?.run {
                            Lighten.load(BaseImageUrlModel(theme?.effectAvatarTalk?.urls)).apply {
                                autoPlayAnimations(true)
                                bitmapConfig(Bitmap.Config.ARGB_8888)
                                into(this@run)
                                display()
                            }
                            isVisible = true
                        }
                    }
                    // Background precedence: the room's own background, then the theme's static
                    // background when replacement is on and it has URLs, then a per-author
                    // fallback from loadFallbackBackground.
                    if (room?.background != null) {
                        themeBackground?.run {
                            Lighten.load(room?.background).apply {
                                placeholder(R.drawable.c47)
                                autoPlayAnimations(true)
                                bitmapConfig(Bitmap.Config.ARGB_8888)
                                into(this@run)
                                display()
                            }
                        }
                    } else {
                        if (themeReplaceEnabled && !room?.voiceLiveTheme?.staticBackground?.urls.isNullOrEmpty()) {
                            // The fallback branch after ?: runs when voiceLiveTheme is null or
                            // themeBackground is null; in the latter case loadFallbackBackground
                            // also draws nothing.
                            room?.voiceLiveTheme?.let { theme ->
                                themeBackground?.run {
                                    Lighten.load(BaseImageUrlModel(theme.staticBackground?.urls)).apply {
                                        placeholder(R.drawable.c6f)
                                        autoPlayAnimations(true)
                                        bitmapConfig(Bitmap.Config.ARGB_8888)
                                        into(this@run)
                                        display()
                                    }
                                }
                            } ?: run {
                                loadFallbackBackground(author)
                            }
                        } else {
                            loadFallbackBackground(author)
                        }
                    }
                    // The animated layer shows only with theme replacement on and a non-UGC theme.
                    // Otherwise its controller is cleared and it is hidden, so a recycled holder
                    // drops the previous animation.
                    if (room?.voiceLiveTheme != null) {
                        room?.voiceLiveTheme?.let { voiceLiveTheme ->
                            if (themeReplaceEnabled && !voiceLiveTheme.isUgcImage) {
                                animatedBackground?.run {
                                    Lighten.load(BaseImageUrlModel(voiceLiveTheme?.animatedBackground?.urls)).apply {
                                        autoPlayAnimations(true)
                                        bitmapConfig(Bitmap.Config.ARGB_8888)
                                        into(this@run)
                                        display()
                                    }
                                    isVisible = true
                                }
                            } else {
                                animatedBackground?.run {
                                    controller = null
                                }
                                animatedBackground?.isVisible = false
                            }
                        }
                    }
                    val avatarLarger = author.avatarLarger
                    largeAvatar?.run {
                        Lighten.load(UrlModelConverter.convert(avatarLarger)).callerId("StaggeredGridTimelineV2ViewHolder").also {
                            it.into(this)
                            it.display();
                        }
                    }
                    room?.apply {
                        titleText?.run {
                            text = room.title
                            isVisible = true
                        }
                        ownerName?.run {
                            text = room.owner?.nickName
                        }
                        // Display type 3 shows no guest list and pushes the avatar 102 dp down
                        // with the name 12 dp below it. Other types show a horizontal guest row,
                        // with the avatar at 67 dp and the name indented 8 dp.
                        if (linkMicLayout == 3) {
                            setViewMargins(0, UIUtils.dip2Px(itemView.context, 102f).toInt(), 0, largeAvatar)
                            setViewMargins(0, UIUtils.dip2Px(itemView.context, 12f).toInt(), 0, ownerName)
                        } else {
                            guestList?.run {
                                isVisible = true
                                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                            }
                            // With no linker list, the adapter gets a single default-constructed
                            // User so the row is never empty.
                            if (room.linkerUsers == null || room.linkerUsers.userList() == null) {
                                guestList?.run {
                                    val adapter = ChatRoomGuestAdapter(0)
                                    adapter.setData(mutableListOf(User()))
                                    setAdapter(adapter)
                                }
                            } else {
                                val list = room.linkerUsers?.userList()
                                // When the last linker user has a medium avatar, a
                                // default-constructed user is appended to the room's own list
                                // before conversion, adding one trailing entry to the adapter.
                                if (list != null && list.size >= 1 && (list[list.size - 1] as IBaseUserEx).avatarMedium != null) {
                                    list.add(com.bytedance.android.live.base.model.user.User())
                                }

                                guestList?.run {
                                    val adapter = ChatRoomGuestAdapter(0)
                                    adapter.setData(list?.map { LiveUserAdapter.getInstance().convert(it) })
                                    setAdapter(adapter)
                                }
                            }
                            setViewMargins(0, UIUtils.dip2Px(itemView.context, 67f).toInt(), 0, largeAvatar)
                            setViewMargins(UIUtils.dip2Px(itemView.context, 8f).toInt(), 0, 0, ownerName)
                        }
                    }
                    // Type 2 hides the title just shown; type 3 hides the guest list, which that
                    // branch never showed.
                    if (linkMicLayout == 2) {
                        titleText?.isVisible = false
                    } else if (linkMicLayout == 3) {
                        guestList?.isVisible = false;
                    }
                    // Returns before the cover image is bound below, since the cover stays
                    // invisible in the voice layout.
                    return
                } else {
                    // Video link-mic layout: the title always shows, and guestListAlt is filled
                    // only when linker users exist and the display type is not 3.
                    room?.apply {

                        room.let {
                            titleText?.run {
                                text = room.title
                                isVisible = true
                            }
                            if (!room.linkerUsers?.userList().isNullOrEmpty()) {
                                if (linkMicLayout != 3) {
                                    guestListAlt?.run {
                                        isVisible = true
                                        layoutManager =
                                            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                                    }
                                    room?.linkerUsers?.userList().let { list ->
                                        if (list != null && list.size >= 1 && (list[list.size - 1] as IBaseUserEx).avatarMedium != null) {
                                            list.add(com.bytedance.android.live.base.model.user.User())
                                        }
                                        guestListAlt?.run {
                                            val adapter = ChatRoomGuestAdapter(0)
                                            adapter.setData(list?.map { LiveUserAdapter.getInstance().convert(it) })
                                            setAdapter(adapter)
                                        }
                                    }
                                }

                            }
                        }
                    }
                    when (linkMicLayout) {
                        2 -> titleText?.isVisible = false
                        3 -> guestListAlt?.isVisible = false
                        else -> {
                        }
                    }
                }
            }
            // The room cover is preferred, with the large avatar as fallback. The height passed is
            // the one chosen above, so TV rooms load a square image.
            val imageModel = author.roomCover ?: author.avatarLarger
            ImageLoaderHelper.bindCover(
                itemView.context,
                coverImage,
                imageModel,
                mData,
                false,
                coverWidth,
                layoutParams.height
            )
        }
    }

    override fun bindContent() {
        // Background
        if (mData.isLive && room?.background != null) {
            backgroundImage.setVisibility(View.VISIBLE);
            val url = UrlModel();
            val background = room!!.background;
            url.uri = background.getUri ();
            url.urlList = background.getUrls().toMutableList();

            ImageLoaderHelper.bindImage(itemView.context, backgroundImage, url, mData);
        } else {
            backgroundImage.setVisibility(View.GONE);
        }

        // Made visible before bindCoverLayout, which may hide it again for link-mic rooms. The
        // branch below only binds or hides, so that hide holds.
        avatarView.visibility = View.VISIBLE;
        bindCoverLayout();

        // Runs after the cover layout, so whatever it changes is not overwritten by
        // bindCoverLayout in this pass.
        LiveCardBinder.bind(this, mData);

        if (mData.author != null && !hasTvInfo()) {
            ImageLoaderHelper.bindImage(itemView.context, avatarView, mData.author.avatarThumb, mData);
        } else {
            avatarView.visibility = View.GONE;
        }

        val follow = aweme?.author?.followStatus
        // Null author or status becomes 0, which getRelationLabel turns into no label.
        followStatus = follow ?: 0

        if (hasTvInfo()) {
            relationLayout.visibility = View.VISIBLE;
            relationText.text = room?.tvInfo?.tvName();
        } else {
            relationLayout.visibility = View.GONE;
        }

        // Room type name & icon
        if (mData.author?.roomTypeTag != null) {
            roomTypeText.visibility = View.VISIBLE;
            roomTypeText.text = mData.author?.roomTypeTag;
        } else if (mData.isLive) {
            // An operation label takes precedence over a content label.
            val contentLabel = room?.operationLabel ?: room?.contentLabel

            val labelType = room?.episodeExtra2?.mod?.episodeStage;

            if (labelType == EpisodeMod.EpisodeStageType.PREMIERE) {
                Lighten.load(R.drawable.c2m).apply {
                    into(tagImage)
                    display(PremiereDisplayCallback(this@NearbyStaggeredGridLiveViewHolder))
                }
                tagImage.visibility = View.VISIBLE
                roomTypeText.visibility = View.GONE
            } else if (contentLabel != null && contentLabel.isValid) {
                Lighten.load(BaseImageUrlModel(contentLabel.urls)).into(tagImage).also {
                    it.display(OperationLabelCallback(this))
                }
                tagImage.visibility = View.VISIBLE
                roomTypeText.visibility = View.GONE
            } else if (!TextUtils.isEmpty(room?.videoFeedTag) && room?.videoFeedTag != hostContext?.getString(
                    R.string.eul
                )
            ) {
                tagImage.visibility = View.GONE
                roomTypeText.visibility = View.VISIBLE
                roomTypeText.text = room?.videoFeedTag
            } else {
                tagImage.visibility = View.VISIBLE
                roomTypeText.visibility = View.GONE
                Lighten.load(2131239805).into(tagImage).also {
                    it.display(DefaultLabelCallback(this))
                }
            }
        } else {
            // show nothing in type view holder
           tagImage.visibility = View.GONE
            roomTypeText.visibility = View.GONE
        }
        dividerView.visibility = View.GONE

        // TV rooms get a colour swatch 20 dp tall to the left of the type text and a
        // state-dependent background. The divider is shown only while the TV room is idle; it was
        // hidden just above.
        if (room?.tvInfo != null) {
            room?.tvInfo?.also {
                val color = ContextCompat.getColor(hostContext, if (it.isIdle) 2131100091 else R.color.Primary2)

                roomTypeText.setCompoundDrawables(SolidColorDrawable(color).apply {
                    setBounds(0, 0, minimumWidth, NearbyStaggeredGridLiveViewHolder.tagIconHeight)
                }, null, null, null)

                ContextCompat.getDrawable(hostContext, if (it.isIdle) R.drawable.ef7 else R.drawable.c4_)?.let {
                   roomTypeText.setBackground(it);
                }

                if (it.isIdle) {
                    dividerView.visibility = View.VISIBLE
                }
            }
        } else {
            // Non-TV rooms clear the swatch and reset the background, since a recycled holder may
            // still carry a TV room's styling.
            roomTypeText.setCompoundDrawables(null, null, null, null)

            ContextCompat.getDrawable(hostContext, R.drawable.c4_)?.let {
                roomTypeText.setBackground(it);
            }
        }

        // 无障碍朗读：头像
        if (mData != null) {
            if (mData.author == null) {
                avatarView.setContentDescription("");
            } else {
                // The builder taken from StringBuilderCache.get is passed back through release,
                // which also returns the text; it is not used after that.
                val builder = StringBuilderCache.get()
                builder.append(UserNameUtils.getUserDisplayName(mData.author))
                    .append("，按钮")
                avatarView.contentDescription = StringBuilderCache.release(builder)
            }
        }
    }

    override fun prefetchAweme(aweme: Aweme) {
        // Runs as fire-and-forget work on the RxJava io scheduler, so it never blocks binding and
        // nothing waits for it.
        Schedulers.io().scheduleDirect(AwemePrefetchTask(aweme))
    }

    override fun observeRoomEvents(lifecycleOwner: LifecycleOwner) {
        // The base observers are registered first. The play-complete observer is added only when
        // every link from livePlayHelper to the event hub is non-null; it then hides both tag
        // views once playback completes.
        super.observeRoomEvents(lifecycleOwner)
        livePlayHelper?.playerView?.client?.eventHub?.playComplete?.observe(lifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(playComplete: Boolean?) {
                if (playComplete == true) {
                    roomTypeText.visibility = View.GONE
                    tagImage.visibility = View.GONE
                }
            }
        })
    }

    fun loadFallbackBackground(author: User) {
        // Chooses a fallback image deterministically per author: uid modulo the list size.
        // Example: uid "1234567" with 5 URLs gives index 2.
        val fallbackImageUrls = FallbackAvatarUrls.URLS.toList()
        val authorId = author.uid
        if (!Lists.isEmpty(fallbackImageUrls)) {
            var index = 0
            // A null uid counts as 0 and a non-numeric uid throws and is caught, both giving index
            // 0. A negative uid's negative remainder is also clamped to 0. An empty list loads
            // nothing.
            try {
                index = ((authorId?.toLong() ?: 0) % fallbackImageUrls.size).toInt()
                if (index < 0) index = 0
                if (index >= fallbackImageUrls.size) index = 0
            } catch (e: Exception) {
                index = 0
            }
            val fallbackImageUrl = fallbackImageUrls[index];
            if (!fallbackImageUrl.isNullOrEmpty() && themeBackground != null) {
                Lighten.load(fallbackImageUrl).callerId("StaggeredGridTimelineV2ViewHolder").also {
                    it.into(themeBackground)
                    it.display()
                }
            }
        }
    }
}
