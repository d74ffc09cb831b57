/*
 * Renders one user rating as a card in a Dito-driven POI feed, and keeps that card, its node JSON
 * and the sibling cards in step with user actions. onCreate takes shared objects from the view
 * model's extra map (skin, bundle, experiments), inflates one of four layouts, looks up child
 * views, and subscribes to data-center channels and two event buses; onDestroy removes those
 * subscriptions. onBindData lays out the header, tags, folded content text, photos, video,
 * merchant reply, digg/bury bar and divider, measuring text with StaticLayout and caching the fold
 * results on the item. A digg click runs onDiggClick, then toggleDigg, which updates the item at
 * once through updateDiggState, reports events and calls the digg API. The resulting UgcItemEvent
 * drives updateRateState, applyUserUpdate or updateUgcFlow, which write the change back into node
 * JSON.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.BuryAccessibilityDelegate
import X.ClickableTextSpan
import X.CoiCardView
import X.CommentCountCalculator
import X.CommentType
import X.ContentLayoutHelper
import X.ContextHelper
import X.CountFormatter
import X.DiggAccessibilityDelegate
import X.DiggActionType
import X.DiggStyleConfig
import X.DiggSubscriber
import X.DitoVisibility
import X.DrawableBuilder
import X.DrawableSpec
import X.EventJobBuilder
import X.EventLogger2
import X.EventParamSetter
import X.EventParams
import X.FlowFeedNodeUpdater
import X.FlowItemNodeCollector
import X.FoldClickSetting
import X.FoldTextClickAction
import X.FoldedComponentData
import X.FreqLimitChecker
import X.HandlerUtils
import X.HighlightDrawableBuilder
import X.HighlightTask
import X.InteractBehaviorListener
import X.LifeEventType
import X.LikeEventCallback
import X.LoginCallback
import X.LottieFailureListener
import X.LottieLoadCallback
import X.LottieLoader
import X.LottieSuccessListener
import X.NodeCollector
import X.NodeFilter
import X.PoiAttachmentType
import X.PoiStyleHelper
import X.PoiUgcConfig
import X.PoiUgcFeedItem
import X.PoiUgcFlowFeedListener
import X.PoiUgcFlowModel
import X.PoiUgcFlowState
import X.PoiUgcItem
import X.PoiUgcMediaViewFactory
import X.PoiUgcModel
import X.PoiUgcReplyInfo
import X.PoiUgcSceneType
import X.PoiUgcSearchOption
import X.PoiUgcTraceCallback
import X.RangeComparator
import X.RateDiggHintState
import X.ReplyClickListener
import X.ReplyContentItem
import X.RxUtils
import X.SceneFlag
import X.SharedEventCallback
import X.SkinStyle2
import X.SpanOrderComparator
import X.StringUtils
import X.StringUtils2
import X.SubScoreExperiment
import X.TagClickSpan
import X.TagType
import X.TagViewFactory
import X.TextLinkConfig
import X.TextLinkSpan
import X.TextRange
import X.TextRangeComparator
import X.UgcEventBus
import X.UgcFeedViewContract
import X.UgcItemEvent
import X.UgcMobInfoManager
import X.UgcVisibilityCallback
import X.UrlUtils
import X.UserRateNodeCollector
import X.ViewInflaterManager
import X.ViewUtils
import X.ViewUtils2
import Y.RateReplyUserClickListener
import Y.ACListenerS13S0100000_14
import Y.ACListenerS13S0200000_14
import Y.ACListenerS2S0100000_3
import Y.DiggBuryClickListener
import Y.DiggErrorConsumer
import common.AbTestHelper
import common.BorderBgBuilder
import common.ExpandListener
import common.ReplyBackgroundDsl
import common.ReplyEntryClickListener
import common.SolidBgBuilder
import listener.ViewClickListener
import shared.AvatarClickListener
import shared.AvatarDecorationClickListener
import shared.CityUtils
import shared.ClickAwemeListener
import shared.OnPlayVideoListener
import shared.PoiSettingsHolder
import shared.StringChecker
import shared.TreeNodeCollector
import shared.UgcAccessibilityDelegate
import shared.UpdateLayoutParamsListener
import shared.UpdateTextureViewSizeListener

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.AccessibilityUtil
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieCompositionFactory
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.commerce.base.dimens.DimensUtilKt
import com.bytedance.commerce.base.dimens.dp
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.commerce.base.drawable.buildDrawable
import com.bytedance.commerce.base.res.getColor
import com.bytedance.commerce.base.res.getString
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.popover.DuxPopover
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aha.util.hardware.VibrateUtils
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.keva.Keva
import com.bytedance.lighten.core.ISmartImageView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.router.SmartRouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ss.android.common.util.NetworkUtils
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.aweme.emoji.utils.EmojiViewHelper
import com.ss.android.ugc.aweme.fe.method.JsBroadCastEvent
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.i18n.I18nUiKit
import com.ss.android.ugc.aweme.newdetail.component.feed.video.PoiFeedVideoView
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.rate.api.PoiCommentDiggApi
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcAvatarView
import com.ss.android.ugc.aweme.poi.ugc.ui.RatePhotosView
import com.ss.android.ugc.aweme.poi.ugc.ui.RateRecommendDish
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiMerchantReplyView
import com.ss.android.ugc.aweme.services.RetrofitService
import com.ss.android.ugc.aweme.theme.getThemedDrawable
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.setMargin
import com.ss.android.ugc.aweme.utils.toJSONString
import com.ss.android.ugc.aweme.views.MentionTextView
import com.ss.android.ugc.aweme.views.RoundedFrameLayout
import com.ss.android.ugc.effectmanager.common.utils.toMap
import com.ss.android.ugc.lifeservices.R
import kotlin.jvm.internal.Ref
import kotlin.math.max
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Feed item view for one POI UGC rate; it also listens on the event bus for collect broadcasts and
 * item actions, handled on the main thread.
 *
 * Binds one PoiUgcItem as a feed card: a header with avatar, nickname and tags, plus an optional
 * video. applyUserUpdate writes user changes back into the node JSON and rebinds the card.
 */
class PoiUgcFlowFeedView(
    context: Context,
    attributeSet: AttributeSet? = null,
    i: Int = 0,
) : BaseDitoView<PoiUgcModel>(context, attributeSet, i), UgcFeedViewContract, CoiCardView {

    /**
     * Builds the view in code from a context alone, with no attributes and a zero style.
     */
    constructor(context: Context) : this(context, null, 0)

    /**
     * Assigned by setAweme, and by bindVideo only when the video block is shown; getAweme hands it
     * to the feed contract.
     */
    @JvmField
    var aweme: Aweme? = null
    /**
     * Frame around the recommend-dish view; onBindData hides it and shows it again only when the
     * item's recommend info has text ranges.
     */
    @JvmField
    var container: FrameLayout? = null
    /**
     * Horizontal scroller around the tag row; bindTags hides it and shows it only when there are
     * tags, or compact-style sub-tags.
     */
    @JvmField
    var scrollView: HorizontalScrollView? = null
    /**
     * bindTags clears this row and refills it with one image or text view per non-null tag.
     */
    @JvmField
    var tagContainer: LinearLayout? = null
    /**
     * bindTags sets this row's margins, and only when the header-enabled or compact style is on.
     */
    @JvmField
    var avatarRow: LinearLayout? = null
    /**
     * Activity row; shown and given a click listener only when the item has at least one activity.
     */
    @JvmField
    var nameRow: LinearLayout? = null
    /**
     * Shows the first activity's description followed by a fixed suffix string.
     */
    @JvmField
    var titleText: DmtTextView? = null
    /**
     * Shows the first activity's name.
     */
    @JvmField
    var titleView: DmtTextView? = null
    /**
     * Shows a formatted string that includes the first activity's title.
     */
    @JvmField
    var actionText: DmtTextView? = null
    @JvmField
    var dividerView: View? = null
    /**
     * Like-count container; bindLikeCount shows it only when flowState.displayType is 1.
     */
    @JvmField
    var containerLayout: LinearLayout? = null
    /**
     * Digg count text in the like container; it is left empty when the count is zero or missing.
     */
    @JvmField
    var countView: DmtTextView? = null
    /**
     * Tag cell bound by bindTags with the same tag list that fills tagContainer, or with the
     * sub-tags in the compact fallback.
     */
    @JvmField
    var tagView: PoiUgcCellTagView? = null
    /**
     * Description text; onBindData sets it on every expanded bind, and falls back to an empty
     * string when the item has none.
     */
    @JvmField
    var descriptionView: DuxTextView? = null
    /**
     * Made visible by bindActionViews when flowState.state is 1, together with the padded
     * digg/bury bar background.
     */
    @JvmField
    var multiSkuTagView: View? = null
    /**
     * Set by setHalfShown and returned by isExpandedState.
     */
    @JvmField
    var expandable: Boolean = false
    @JvmField
    var expandWidth: Int = 0
    /**
     * Index of the last body node that has a valid template url while frequency limiting is off;
     * null until a node data event sets it. buildEventParams uses it to decide whether a position
     * is reported 1-based.
     */
    @JvmField
    var maxCount: Int? = null
    /**
     * dismissPopover, bindLikeCount and updateUgcItemEvent act on it only while it is showing.
     */
    @JvmField
    var popover: DuxPopover? = null
    /**
     * Plain holder for the contract's setStatus and getStatus.
     */
    @JvmField
    var status: Int = 0
    @JvmField
    var itemIndex: Int = 0
    /**
     * The compact style is read once, when the view is constructed.
     * Read once when the view is created, while the margin code below checks isCompact() again on
     * every bind.
     */
    @JvmField
    val notCompact: Boolean = !DiggStyleConfig.isCompact()
    /**
     * Skin config from the extra map key "skin_style"; it supplies the skin applied in onCreate,
     * the digg icon URLs, the Lottie file names and the reply background color.
     */
    @JvmField
    var content: PoiUgcConfig? = null
    /**
     * Reply experiment state, shared by every card of one view model through the extra map key
     * "poi_ugc_rate_reply_experiment"; the first card created builds it and the others reuse it.
     */
    @JvmField
    var flowState: PoiUgcFlowState? = null
    /**
     * Page bundle from the extra map key "poi_bundle"; it drives the scene-type checks and most
     * event parameters, and any of them tolerate it being null.
     */
    @JvmField
    var poiBundle: PoiBundle? = null
    /**
     * Page detail from the extra map, passed on to the photo and recommend-dish views.
     */
    @JvmField
    var poiDetail: PoiDetail? = null
    /**
     * Sub-score experiment, parsed once from the "ugc_feeds" node and shared through the extra
     * map; a null value makes every style check here fall to its default branch.
     */
    @JvmField
    var config: PoiStyleHelper? = null
    /**
     * Set by setRandomSelected and returned by isCurrentItemVisible.
     */
    @JvmField
    var isFeedVisible: Boolean = false
    /**
     * Id-to-view cache behind findCachedViewById; it is nullable, so that method recreates it when
     * it is null.
     */
    @JvmField
    var viewCache: MutableMap<Int, View>? = LinkedHashMap()
    /**
     * Posted three seconds after a top-rated card gets its highlight background; onDestroy removes
     * it so it cannot run on a destroyed card.
     */
    @JvmField
    val highlightTask = UgcVisibilityCallback(this)
    /**
     * One instance, added to UgcEventBus.listeners in onCreate and removed in onDestroy; removal
     * finds it only because it is this same object.
     */
    @JvmField
    val eventListener = PoiUgcFlowFeedListener(this)

    // The bundle and the style helper under the names the digg-bar binding reads them by.
    val followPage: PoiBundle?
        get() = poiBundle
    val aggStyle: PoiStyleHelper?
        get() = config

    /**
     * Reports the flag set through setRandomSelected.
     */
    override fun isCurrentItemVisible(): Boolean {
        return isFeedVisible
    }

    override fun isExpandedState(): Boolean {
        return expandable
    }

    override fun getAweme(): Aweme? {
        return aweme
    }

    override fun getStatus(): Int {
        return status
    }

    /**
     * Returns the view that onBindData gives a highlight drawable when the item is top rated and
     * clears on every other bind.
     */
    override fun getBackgroundContainer(): View {
        return findCachedView(R.id.ad1)
    }

    /**
     * findCachedView throws when the video view is missing, and the cast expects the video id to
     * hold a PoiFeedVideoView.
     */
    override fun pauseFeedVideo() {
        (findCachedView(R.id.kxq) as PoiFeedVideoView).pause()
    }

    /**
     * Reads the manager stored under "ugc_mob_info_manager"; the nullable cast yields null when
     * the key is absent.
     */
    private fun getUgcMobInfoManager(): UgcMobInfoManager? {
        return getDitoViewModel().getExtraMap()["ugc_mob_info_manager"] as UgcMobInfoManager?
    }

    /**
     * Sets the extra info on the video's share info, if there is one.
     */
    override fun sendUrlModelExperienceEvent() {
        (findCachedView(R.id.kxq) as PoiFeedVideoView).getShareInfo()?.setExtraInfo("")
    }

    /**
     * The bound item's position field, or 0 when no item is bound.
     */
    override fun getItemPosition(): Int {
        return getSceneIndex(getModel()?.getData()) ?: 0
    }

    /**
     * Screen bounds from the on-screen origin and the current size; for example, a view at (10,
     * 200) that is 300 by 150 gives Rect(10, 200, 310, 350).
     */
    override fun getLocation(): Rect {
        val loc = IntArray(2)
        ViewUtils2.getLocationOnScreen(this, loc)
        val x = loc[0]
        val y = loc[1]
        return Rect(x, y, x + width, y + height)
    }

    /**
     * Returns the set stored under "instantUniqueIdSet", creating and storing an empty one first,
     * so every card of one view model shares one set; onViewShow uses it to send the instant show
     * event once per rate id.
     */
    private fun getInstantUniqueIdSet(): MutableSet<String> {
        val filterSet = getDitoViewModel().getExtraMap()["instantUniqueIdSet"]

        return (filterSet as? MutableSet<String>) ?: mutableSetOf<String>().apply {
            getDitoViewModel().getExtraMap()["instantUniqueIdSet"] = this
        }
    }

    /**
     * Same lazy shared set under "uniqueIdSet"; onStatusCompleteShow uses it so the full show
     * report and recordShow run once per item id across cards.
     */
    private fun getUniqueIdSet(): MutableSet<String> {
        val filterSet = getDitoViewModel().getExtraMap()["uniqueIdSet"]

        return (filterSet as? MutableSet<String>) ?: mutableSetOf<String>().apply {
            getDitoViewModel().getExtraMap()["uniqueIdSet"] = this
        }
    }

    /**
     * Pauses the video, drops the pending highlight task, then leaves both buses, undoing what
     * onCreate and onBindData set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        (findCachedView(R.id.kxq) as PoiFeedVideoView).pause()
        HandlerUtils.removeCallbacks(this, highlightTask)
        EventBusWrapper.unregister(this)
        UgcEventBus.listeners.remove(eventListener)
    }

    /**
     * Returns null while the video block is gone; otherwise returns the player's screen rect built
     * from its on-screen origin and size.
     */
    override fun getPlayerLocation(): Rect? {
        val contentView = findCachedView(R.id.kxp)
        if (contentView.visibility == View.GONE) {
            return null
        }
        val players = IntArray(2).also { ViewUtils2.getLocationOnScreen(findCachedView(R.id.kxq), it) }
        return Rect(players[0], players[1], players[0] + findCachedView(R.id.kxq).width, players[1] + findCachedView(R.id.kxq).height)
    }

    /**
     * Chooses the card layout: when the experiment is enabled, its optimized flag picks one of two
     * layouts; otherwise the SPU list scene with SceneFlag off gets a third, and every other case
     * gets the fourth.
     */
    private fun getContainerView(): View {
        val poiBundle = this.poiBundle
        val res = if (config?.isEnabled() == true) {
            if (config?.isOptimizedStyle() == true) 2131562670
            else 2131562668
        } else if (poiBundle?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.getValue() && !SceneFlag.isEnabled()) {
            2131562669
        } else {
            2131562667
        }
        // The AB value's second bit switches inflation to the shared inflater manager; for example
        // 3 and 2 gives 2, so it is on, while 1 and 2 gives 0. A null result from the manager
        // falls through to plain inflation.
        val isOptUgc = ABManager.getInstance()?.getIntValue(true, "poi_ugc_rate_list_optimize", 31744, 63)?.let {
            (it and 2) != 0
        } ?: false
        if (isOptUgc) {
            (getDitoViewModel().getExtraMap()["inflater_manager"] as? ViewInflaterManager)?.inflate(context, res, this)?.let {
                return it
            }
        }

        // Inflated without attaching, because onCreate looks up the children first and only then
        // adds the root with addView.
        return ViewUtils2.inflate(res, LayoutInflater.from(context), this, false)
    }

    // Sizes the background behind the cgi view to the view plus its padding
    fun updateTagBackgroundSize() {
        // Width is the cgi width plus 18dp (20 − 8 + 6); for example, 100dp wide gives 118dp.
        val width = findCachedView(R.id.cgi).width + getDp(20) - getDp(8) + getDp(6)
        // Height is the cgi height plus 26dp (14 − 8 + 10 + 10); for example, 40dp gives 66dp. The
        // top margin below places it 13dp above the cgi view's top.
        val height = findCachedView(R.id.cgi).height + getDp(14) - getDp(8) + getDp(10) + getDp(10)
        val params = findCachedView(R.id.cgm).layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            it.width = width
            it.height = height
            it.topMargin = findCachedView(R.id.cgi).top - getDp(3) - getDp(10)
        }
        ViewUtils2.setLayoutParams(findCachedView(R.id.cgm), params)
    }

    /**
     * Order matters: config and flowState must be set before getContainerView reads config, and
     * the child lookups must run before addView makes the cached lookups work.
     */
    override fun onCreate() {
        super.onCreate()
        content = getDitoViewModel().getExtraMap()["skin_style"] as? PoiUgcConfig
        poiBundle = getDitoViewModel().getExtraMap()["poi_bundle"] as? PoiBundle
        // Only the first card to be created parses the experiment from the "ugc_feeds" node; later
        // cards take the stored instance.
        if (!getDitoViewModel().getExtraMap().containsKey("poi_ugc_sub_score_opt_experiment")) {
            config = SubScoreExperiment().also {
                it.parse(getDitoViewModel().getNodeMap()["ugc_feeds"])
                getDitoViewModel().getExtraMap()["poi_ugc_sub_score_opt_experiment"] = it
            }
        } else {
            config = getDitoViewModel().getExtraMap()["poi_ugc_sub_score_opt_experiment"] as? SubScoreExperiment
        }
        // Builds the shared reply state from the "ab_params" object in the ugc_feeds node's config
        // JSON; any missing key or missing node leaves PoiUgcReplyInfo's defaults in place.
        if (!getDitoViewModel().getExtraMap().containsKey("poi_ugc_rate_reply_experiment")) {
            flowState = PoiUgcReplyInfo()
            val ditoTreeNode = getDitoViewModel().getNodeMap()["ugc_feeds"]
            ditoTreeNode?.let { fec ->
                fec.getNode()?.getConfig()?.getJson()?.getAsJsonObject("ab_params")?.let {
                    it["life_rate_product_detail_support_digg"]?.asInt?.let {
                        flowState?.supportDigg = it
                    }
                }
                fec.getNode()?.getConfig()?.getJson()?.getAsJsonObject("ab_params")?.let {
                    it["life_rate_support_reply"]?.asInt?.let {
                        flowState?.supportReply = it
                    }
                }
            }
            // flowState was assigned just above, so the shared map never stores null.
            getDitoViewModel().getExtraMap()["poi_ugc_rate_reply_experiment"] = flowState!!
        } else {
            flowState = getDitoViewModel().getExtraMap()["poi_ugc_rate_reply_experiment"] as? PoiUgcReplyInfo
        }
        // Holds the inflated root view; the children are read from it directly, because the cache
        // searches this view and the root is not yet added.
        val resId = getContainerView()
        container = ViewUtils2.findViewById(R.id.hm8, resId) as FrameLayout
        scrollView = ViewUtils2.findViewById(R.id.ex0, resId) as HorizontalScrollView
        tagContainer = ViewUtils2.findViewById(R.id.fbm, resId) as LinearLayout
        avatarRow = ViewUtils2.findViewById(R.id.j46, resId) as LinearLayout
        nameRow = ViewUtils2.findViewById(R.id.bui, resId) as LinearLayout
        titleText = ViewUtils2.findViewById(R.id.i5a, resId) as DmtTextView
        titleView = ViewUtils2.findViewById(R.id.buj, resId) as DmtTextView
        actionText = ViewUtils2.findViewById(R.id.i5b, resId) as DmtTextView
        dividerView = ViewUtils2.findViewById(R.id.cgp, resId)
        containerLayout = ViewUtils2.findViewById(R.id.hss, resId) as LinearLayout
        countView = ViewUtils2.findViewById(R.id.hst, resId) as DmtTextView
        tagView = ViewUtils2.findViewById(R.id.g8g, resId) as PoiUgcCellTagView
        descriptionView = ViewUtils2.findViewById(R.id.g8w, resId) as DuxTextView
        // From here on findCachedViewById can find the layout's views, since it searches this
        // view's children.
        addView(resId)
        poiDetail = getDitoViewModel().getExtraMap()["poi_detail"] as? PoiDetail
        // Marks has_user_scroll in the extra map once any scroll event reports a positive offset.
        getDitoViewModel().getEventCenter().getScrollEvent().observe(this) {
            if (it.getOffset() > 0) {
                getDitoViewModel().getExtraMap()["has_user_scroll"] = true
            }
        }
        getDitoViewModel().getFragment()?.getInteractBehavior()?.addScrollListener(InteractBehaviorListener(this))
        // When a node data event carries a freqLimitInfo list, walks the nodes under "body".
        // Because isLimited depends only on that list, each event either moves maxCount to the
        // last index with a valid url, or looks only at the event's target node.
        dataCenter
            .getNodeDataEvent()
            .observe(this, Observer {
                if (it.getExtra()["freqLimitInfo"] is MutableList<*>) {
                    val freqLimitInfo = it.getExtra()["freqLimitInfo"] as MutableList<*>
                    val list = mutableListOf<DitoTreeNode>()
                    val node = getDitoViewModel().getNodeMap().get("body")
                    if (node != null) {
                        DitoTreeNode.collectNodes(list, NodeFilter(), node)
                    }
                    for ((index, node) in list.withIndex()) {
                        val isLimited = FreqLimitChecker.isLimited(freqLimitInfo)
                        if (!isLimited && UrlUtils.isValid(node.getNode()?.getTemplate()?.get("url"))) {
                            maxCount = index
                        }
                        // Example: with limiting on, a target node at index 2 gives childIndex 1,
                        // so only the card at position 1 resets and rebinds its divider, and only
                        // when the node's raw data has is_new_ui true.
                        if (node.getId() == it.getTargetId() && UrlUtils.isValid(node.getNode()?.getTemplate()?.get("url")) && isLimited) {
                            val childIndex = index - 1
                            if (childIndex == getSceneIndex(getModel()?.getData())) {
                                val isNewUI =
                                    (node.getNode()?.getRawData() as? Map<*, *>)?.get("is_new_ui") as? Boolean ?: false
                                if (isNewUI) {
                                    (getModel()?.getData())?.let {
                                        it.resetDividerState()
                                        bindDividerLine(it)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        // The NPS survey closing shows this card's divider line again.
        dataCenter
            .getLiveData(1, "ugc_nps_close")
            .observe(this, Observer {
                findCachedView(R.id.line).visibility = View.VISIBLE
            })
        // Fired by updateUgcFlow with a rate_id; only the card whose rate matches posts its model
        // to the remove-item event.
        dataCenter
            .getLiveData(1, "delete_local_delete_item")
            .observe(this, Observer {
                val item = getModel()?.getData()
                if (item != null) {
                    val rate_id = (it as JSONObject).optLong("rate_id")
                    if (rate_id == item.getRateId()) {
                        getDitoViewModel().getEventCenter().getRemoveItemEvent().value = getModel()
                    }
                }
            })
        // Recomputes the divider margin and visibility when the page asks for it.
        dataCenter
            .getLiveData(1, "handle_space_divider")
            .observe(this, Observer {
                updateLineMargin()
            })
        // Both tag channels reset the floating tag state to not floating.
        dataCenter
            .getLiveData(1, "on_select_ugc_tag")
            .observe(this, Observer {
                updateFloatTagState(false)
            })
        dataCenter.getLiveData(1, "reset_float_ugc_tag_state")
            .observe(this, Observer {
                updateFloatTagState(false)
            })
        // Pairs with the unregister and listener removal in onDestroy; the two @Subscribe methods
        // below depend on this registration.
        EventBusWrapper.register(this)
        UgcEventBus.listeners.add(eventListener)
        // Applies the skin config to the root and to the repeating texture background view.
        TagViewFactory.applySkin(
            resId,
            ViewUtils2.findViewById(R.id.jmu, resId) as PoiRepeatTextureBgView,
            content
        )
    }

    override fun onStatusCompleteShow() {
        super.onStatusCompleteShow()

        // Nothing is reported until has_user_scroll is true in the params map.
        if (ditoViewModel.paramsMap["has_user_scroll"] != true) return

        //问卷
        val shouldReportUgcNps = poiBundle?.let { PoiUgcSceneType.POI_UGC_LIST.value() == it.ugcSceneType } ?: false
                && ditoViewModel.paramsMap["has_send_ugc_nps_open"] != true
        // Only in the POI UGC list scene, and only once per params map; survey_position is one
        // more than the card's position, so a survey_position of 5 fires on the card at position
        // 4.
        if (shouldReportUgcNps) {
            val vm = model?.viewModel
            val surveyPosition = vm?.pageInfo?.extras?.get("survey_position") as? Number
            if (surveyPosition != null) {
                val position: Int = surveyPosition.toInt()
                val sceneIndex = getSceneIndex(model?.item as? PoiUgcItem)

                if (sceneIndex != null && sceneIndex == position - 1) {
                    dataCenter.channel(1, "ugc_nps_open").setValue(JSONObject())
                    ditoViewModel.paramsMap.put("has_send_ugc_nps_open", true)
                }
            }
        }

        // Set on every completed show that gets past the scroll check.
        ditoViewModel.paramsMap.put("isSlideDownReportOpen", true)

        // Reports each item id once through the shared set; later shows of the same item stop
        // here, before recordShow and the show events.
        if (uniqueIdSet.contains((model?.item as? PoiUgcItem)?.id?.toString() ?: "")) return
        uniqueIdSet.add((model?.item as? PoiUgcItem)?.id?.toString() ?: "")
        model?.item?.let {
            if (it is PoiUgcItem) ugcMobInfoManager?.recordShow(it)
        }

        // Tag rates log show_poi_comment_content with the event bound to a key built from the
        // scene index and a VIEW life_event_type; every other comment type logs the _other event.
        val event = EventJobBuilder().build().create(EventParams())
        if ((model?.item as? PoiUgcItem)?.commentType == CommentType.POI_TAG_RATE.value()) {
            EventLogger2.bind(event, this, ("c9108.d" + getSceneIndex(model?.item as? PoiUgcItem)) + "_content", false)
            val params = buildEventParams(model?.item as? PoiUgcItem).builder()
            EventParamSetter.put(event.params, "life_event_type", LifeEventType.VIEW.value().toString())
            event.log("show_poi_comment_content", params)
        } else {
            val params = buildEventParams(model?.item as? PoiUgcItem).builder()
            event.log("show_poi_comment_content_other", params)
        }

        // Only the first merchant reply is reported and bound to the reply click listener.
        model?.item?.let {
            if (it is PoiUgcItem && !it.replyList.isNullOrEmpty()) {
                val replyList = (model?.item as? PoiUgcItem)?.replyList
                val data = replyList?.let { _replyList ->
                    _replyList[0]
                }
                val params = buildReplyEventParams(data).builder()
                ETKit.sendEvent("show_merchant_reply_content", params)
                HandlerUtils.bindClick(findCachedView(R.id.ftt), ReplyClickListener(this, data))
            }
        }

        // The card at position 4 additionally sends the comment-intent action, once per item
        // because of the dedup above.
        if (getSceneIndex(model?.item as? PoiUgcItem) == 4) {
            dataCenter.channel(1, "ugc_comment_intent_action").setValue(JSONObject())
        }
    }

    /**
     * Sets the divider's top margin and visibility from the style, the reply state and the card's
     * place among its siblings; any exception in the first block leaves the line as it was.
     */
    fun updateLineMargin() {
        try {
            val fold =
                ArrayList<DitoTreeNode>().also { list ->
                    model?.treeNode?.parent?.parent?.let { node -> DitoTreeNode.collectChild(list, NodeCollector(), node) }
                }
            // Outside the SPU list scene the comment divider always counts as present; inside it,
            // it follows SceneFlag.
            val hasCommentDivider = if (poiBundle?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.value()) {
                SceneFlag.isEnabled()
            } else {
                true
            }
            // Compact style uses 12dp with replies and 8dp without; other styles use 12dp with the
            // comment divider and 14dp without.
            var labelLine = if (config?.isCompact() == true) {
                val hasUserList = !(model?.item as? PoiUgcItem)?.replyList.isNullOrEmpty()
                if (hasUserList) 12.getDp() else 8.getDp()
            } else {
                if (hasCommentDivider) 12.getDp() else 14.getDp()
            }
            var lineVisibility = View.VISIBLE
            // When the sibling list ends in a folded component, the card whose id matches the last
            // visible child gets an invisible line and a 4dp or 8dp margin; for example, three
            // visible children pick the node at index 2.
            if (fold.size >= 2) {
                if (fold.last().nodeData?.rawData is FoldedComponentData) {
                    val lastVisibleItem = fold[ditoViewModel.getChildNodes(
                        model?.treeNode?.parent?.nodeId ?: "",
                        DitoVisibility.VISIBLE
                    ).size - 1].nodeData?.rawData as? PoiUgcItem
                    val isThisLastChild = lastVisibleItem?.id == (model?.item as? PoiUgcItem)?.id
                    lineVisibility = if (isThisLastChild) View.INVISIBLE else View.VISIBLE

                    labelLine = if (isThisLastChild) {
                        if (DiggStyleConfig.isEnabled()) 8.getDp() else 4.getDp()
                    } else {
                        if (hasCommentDivider) 12.getDp() else 14.getDp()
                    }
                }
            }

            val line = findCachedView(R.id.line)
            val linePara = line?.layoutParams as? ViewGroup.MarginLayoutParams
            linePara?.topMargin = labelLine

            val firstLine = findCachedView(R.id.line)
            if (firstLine != null) {
                // An item with a flag always hides the line, overriding the choice above.
                if ((model?.item as? PoiUgcItem)?.hasFlag() == true) {
                    lineVisibility = View.INVISIBLE
                }
                firstLine.visibility = lineVisibility
            }

            findCachedView(R.id.line)?.let { ViewUtils2.setLayoutParams(it, linePara) }
        } catch (ignore: Exception) {
        }

        // In reply mode 1 this overrides the first block: the special style uses a 12dp margin;
        // otherwise the margin depends on the reply users and the position.
        if (flowState?.mode == 1) {
            if (config?.isSpecial() == true) {
                findCachedView(R.id.line)?.let {
                    val lineLp = it.layoutParams
                    if (lineLp is ViewGroup.MarginLayoutParams) {
                        lineLp.topMargin = 12.getDp()
                    }
                    ViewUtils2.setLayoutParams(it, lineLp)
                }
            } else {
                val replyList = (model?.item as? PoiUgcItem)?.replyInfo?.users
                // With reply users present, the card at position 3 gets 12dp, the card at position
                // 2 in the POI scene gets 12dp only when highlighted, and all others get 0;
                // without reply users the margin is 12dp.
                val lineTopMargin = if (replyList != null && replyList.isNotEmpty()) {
                    when {
                        getSceneIndex(model?.item as? PoiUgcItem) == 3 -> 12.getDp()
                        poiBundle?.ugcSceneType == PoiUgcSceneType.POI.value()
                                && getSceneIndex(model?.item as? PoiUgcItem) == 2 ->
                            if (config?.isHighlighted() == true) 12.getDp() else 0.getDp()

                        else -> 0.getDp()
                    }
                } else {
                    12.getDp()
                }

                // The line is kept in the layout but hidden while reply users are shown
                val replyUsers = (model?.item as? PoiUgcItem)?.replyInfo?.users
                val lineVisibility = if (replyUsers != null && replyUsers.isNotEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                findCachedView(R.id.line)?.let {
                    val lineLp = it.layoutParams
                    if (lineLp is ViewGroup.MarginLayoutParams) {
                        lineLp.topMargin = lineTopMargin
                    }
                    ViewUtils2.setLayoutParams(it, lineLp)
                }
                findCachedView(R.id.line)?.visibility = lineVisibility
            }
        }
    }

    /**
     * Refreshes the UGC flow: either marks the entries of the removed rate as locally deleted,
     * or posts the model update and the folded-component events; then updates the UGC tag
     * and walks all tree nodes.
     */
    fun updateUgcFlow() {
        // Gathers the feed-item nodes under this node's grandchild and keeps the visible ones for
        // the case checks.
        val folds = mutableListOf<DitoTreeNode>()
        model?.treeNode?.child?.child?.let {
            DitoTreeNode.collect(folds, FlowItemNodeCollector(), it)
        }
        val visibleNodes = mutableListOf<DitoTreeNode>()
        folds.forEach { node ->
            if (node.visibility == DitoVisibility.VISIBLE)
                visibleNodes.add(node)
        }
        when {
            // The local-delete case applies only when exactly two items are visible and the list
            // ends with a folded component; the first visible item's rate is compared with this
            // card's rate.
            folds.isNotEmpty() && folds.last().ditoNode?.rawData is FoldedComponentData && visibleNodes.size == 2 -> {
                val rawDataOfDeleteRate = visibleNodes[0].ditoNode?.rawData
                val deleteRate = when(rawDataOfDeleteRate) {
                    is PoiUgcFeedItem -> rawDataOfDeleteRate.rateId
                    else -> null
                }

                // The when has only an else branch, so rate is just the model item's rate id.
                val rate = when(val rawDataOfRate = model?.item?.rateId) {
                    else -> rawDataOfRate
                }

                // On a match, marks local_delete in this node's JSON and in every user-rate node,
                // across all roots, that carries the same rate id; failures are dropped.
                if (deleteRate == rate) {
                    model?.item?.clearLocalDelete()
                    try {
                        (model)?.ditoNode?.data?.json?.addProperty("local_delete", true)
                        ditoViewModel.nodes.values.forEach { rootTreeNode ->
                            mutableListOf<DitoTreeNode>().let {
                                DitoTreeNode.collect(it, UserRateNodeCollector(), rootTreeNode)
                                it
                            }.forEach {
                                if (it.ditoNode?.rawData is PoiUgcFeedItem && (it.ditoNode?.rawData as PoiUgcFeedItem).rateId == (rawDataOfDeleteRate as? PoiUgcFeedItem)?.rateId) {
                                    it.ditoNode?.data?.json?.addProperty("local_delete", true)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                }
            }
            else -> {
                // Every other case posts this model for an update first, then checks whether the
                // folded component has become redundant.
                ditoViewModel.eventCenter.updateModel.value = model

                if (folds.lastOrNull()?.ditoNode?.rawData is FoldedComponentData) {
                    val foldedComponents = folds.filter { (it.ditoNode?.rawData is PoiUgcFeedItem) && (it.ditoNode?.rawData as PoiUgcFeedItem).rateId != model?.item?.rateId}
                    val shouldRemoveSize = folds.last().ditoNode?.rawData as FoldedComponentData
                    // When exactly one feed item with another rate id remains and the component is
                    // not folded, asks for the folded component's removal; if that item is locally
                    // deleted, sends delete_local_delete_item with its rate id, which the matching
                    // card's observer turns into a removal.
                    if (foldedComponents.size == 1 && !shouldRemoveSize.folded) {
                        dataCenter.getEvent(1, "remove_same_user_rate_folded_component").value = JSONObject()
                        if ((foldedComponents[0].ditoNode?.rawData as PoiUgcFeedItem).localDelete) {
                            dataCenter.getEvent(1, "delete_local_delete_item").value = JSONObject().apply {
                                put("rate_id", (foldedComponents[0].ditoNode?.rawData as PoiUgcFeedItem).rateId)
                            }
                        }
                    }
                }
            }
        }
        // Tells the tag views to refresh, passing the template's selected_impression value, or
        // false when it is absent.
        ditoViewModel.eventCenter.getEvent(1, "event_update_ugc_tag").value = JSONObject().apply {
            put("data", ditoViewModel.template["selected_impression"] ?: false)
        }
        // Lets FlowFeedNodeUpdater visit every node of every root tree.
        ditoViewModel.nodes.values.forEach {
            DitoTreeNode.traverse(FlowFeedNodeUpdater(this), it)
        }
    }

    /**
     * Binds either the full card or the collapsed card; both bind the header, tag views, delete
     * entry and tags, but only the expanded branch binds content, media, the reply and the digg
     * bar.
     */
    override fun onBindData() {
        super.onBindData()
        val currentModel = model ?: return
        val currentUgcItem = currentModel.data ?: return
        if (!currentUgcItem.isCollapsed) {
            findCachedViewById(R.id.line)?.visibility = View.VISIBLE
            findCachedViewById(R.id.ca3)?.visibility = View.GONE
            val sceneIndex = getSceneIndex(model?.data) ?: 0
            bindHeader(currentUgcItem)
            bindTagViews(currentUgcItem)
            bindDeleteEntry(currentUgcItem)
            bindTags(currentUgcItem)
            // The content block and the fold label are reset before measuring; the label text is
            // reset to its collapsed string, which the folded-text choice below compares against.
            findCachedViewById(R.id.bq1)!!.visibility = View.GONE
            (findCachedViewById(R.id.cyp) as TextView).text = getString(R.string.ian)
            findCachedViewById(R.id.cyp)!!.visibility = View.GONE
            val content = currentUgcItem.content

            if (!content.isNullOrEmpty()) {
                findCachedViewById(R.id.bq1)!!.visibility = View.VISIBLE

                // Room reserved on the last line for the fold label: its measured text width, or
                // 36dp when the label has no paint.
                val foldTextPaint = (findCachedViewById(R.id.cyp) as TextView?)?.paint
                val originWidth = if (foldTextPaint != null) {
                    Layout.getDesiredWidth(getString(R.string.ian), foldTextPaint)
                } else {
                    UIUtils.dip2Px(context, 36f)
                }

                // Measures only while needFold is null, so a rebind or a recycled bind of the same
                // item reuses the stored result.
                if (currentUgcItem.foldState.needFold == null) {
                    val totalMargin: Int
                    val layoutLeft: Int
                    // The text width is the screen minus 70dp when indented and the screen minus
                    // 32dp otherwise; for example, a 1080px screen at density 3 gives 870px or
                    // 984px.
                    if (config?.isIndented == true) {
                        layoutLeft = (UIUtils.getScreenWidth(context) - getDp(16))
                        totalMargin = getDp(54)
                    } else {
                        layoutLeft = UIUtils.getScreenWidth(context)
                        totalMargin = getDp(16) * 2
                    }
                    var layout: StaticLayout? = null
                    val spans = SpannableStringBuilder(content)
                    // Rich text ranges are applied in sorted order, and any range outside 0 ≤
                    // start ≤ end ≤ length is skipped, so bad offsets cannot throw.
                    currentUgcItem.richText?.richTextInfo?.let { contentWrapper ->
                        contentWrapper.textRanges?.sortedWith(TextRangeComparator())?.forEach { tag ->
                            val start = tag.start
                            val end = tag.end
                            if (start >= 0 && end <= spans.length && start <= end) {
                                val tagSpan = createTagSpan(
                                    spans.subSequence(start, end).toString(),
                                    tag,
                                    contentWrapper.iconUrl
                                )
                                spans.setSpan(tagSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    // Each link span's covered text is deleted and the span inserts its own
                    // content at the same start; sorted order keeps later offsets valid, and
                    // detached spans are skipped.
                    spans.getSpans(0, spans.length, TextLinkSpan::class.java)
                        ?.sortedWith(SpanOrderComparator(spans))
                        ?.also {
                            for (span in it) {
                                val start = spans.getSpanStart(span)
                                val end = spans.getSpanEnd(span)
                                if (start < 0 || end < 0) {
                                    continue
                                }
                                spans.delete(start, end)
                                span.insertAt(start, spans)
                            }
                        }
                    // content模块展示是否折叠
                    layout = ContentLayoutHelper.buildStaticLayout(
                        layoutLeft - totalMargin,
                        findCachedViewById(R.id.content) as TextView?,
                        spans
                    )
                    // More than three lines means the text folds; the folded text is cut to three
                    // lines ending in "...", with room left for the dots and the fold label.
                    val isFold = (layout?.lineCount ?: 0) > 3
                    currentUgcItem.foldState.setNeedFold(isFold)
                    if (isFold) {
                        currentUgcItem.foldState.setFoldedText(
                            ContentLayoutHelper.getEllipsizedText(
                                findCachedViewById(R.id.content) as TextView?, layout, spans.toString(),
                                layoutLeft - totalMargin,
                                originWidth + ((findCachedViewById(R.id.content) as TextView?)?.paint?.let {
                                    Layout.getDesiredWidth(
                                        "...",
                                        it
                                    )
                                } ?: 0f),
                                3,
                                "..."
                            )
                        )
                    }
                }
                // When folding, the label's margins are zeroed and it is shown, and the ci3 view
                // is 40dp wide with a right margin equal to the label width, so it sits just left
                // of the label.
                if (currentUgcItem.foldState.needFold == true) {
                    val layoutParams =
                        findCachedViewById(R.id.cyp)!!.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    ViewUtils.setLayoutParams(findCachedViewById(R.id.cyp)!!, layoutParams)
                    findCachedViewById(R.id.cyp)!!.visibility = View.VISIBLE

                    (findCachedViewById(R.id.ci3)?.layoutParams as? FrameLayout.LayoutParams)?.let {
                        it.width = getDp(40)
                        it.setMargins(0, 0, originWidth.toInt(), 0)
                        findCachedViewById(R.id.ci3)?.let { view -> ViewUtils.setLayoutParams(view, it) }
                        findCachedViewById(R.id.ci3)?.visibility = View.VISIBLE
                    }
                } else {
                    findCachedViewById(R.id.cyp)!!.visibility = View.GONE
                    findCachedViewById(R.id.ci3)?.visibility = View.GONE
                }
                val contentText: String
                val isFoldedText: Boolean
                // The truncated text is used only while folding is needed and the label still
                // shows its collapsed string; otherwise the full content is used, with an empty
                // string when there is none.
                if (currentUgcItem.foldState.needFold == true &&
                    (findCachedViewById(R.id.cyp) as DmtTextView).text.equals(getString(R.string.ian))
                ) {
                    contentText = currentUgcItem.foldState.foldedText ?: ""
                    isFoldedText = true
                } else {
                    contentText = currentUgcItem.content ?: ""
                    isFoldedText = false
                }
                // The folded flag lets bindText keep the link ranges off the trailing "...".
                bindText(currentUgcItem, contentText, isFoldedText)
                // 开启spansable
                (findCachedViewById(R.id.content) as TextView).movementMethod =
                    LinkMovementMethod.getInstance()
                EmojiViewHelper.checkEmoji(findCachedViewById(R.id.content) as TextView)
                val foldClickAction = FoldTextClickAction(this, currentUgcItem, originWidth)
                // 展开收起点击事件
                if (FoldClickSetting.value >= 1) {
                    findCachedViewById(R.id.ci3)?.let {
                        ViewUtils.setOnClickListener(it, ACListenerS2S0100000_3(foldClickAction, 143))
                    }
                }
                findCachedViewById(R.id.cyp)?.let {
                    ViewUtils.setOnClickListener(it, ACListenerS2S0100000_3(foldClickAction, 144))
                }
            }
            // Hidden on every bind, because a recycled card may have shown dishes before.
            container?.isGone = true
            currentUgcItem.recommendInfo?.let { ratePoiIntract ->
                ratePoiIntract.textRanges?.let { it ->
                    if (it.isNullOrEmpty() == false) {
                        container?.isVisible = true
                        (findCachedViewById(R.id.hm7) as RateRecommendDish)
                            .bindData(
                                currentUgcItem,
                                poiBundle,
                                poiDetail,
                                buildEventParams(model?.data).builder()
                            )
                    }
                }

            }
            // Hashtags are joined after a prefix string with a middle dot between them; for
            // example, tags a, b and c give the prefix followed by "a·b·c".
            val hashTagList = currentUgcItem.tagList
            findCachedViewById(R.id.jx3)?.isGone = true
            if (!hashTagList.isNullOrEmpty()) {
                findCachedViewById(R.id.jx3)?.isVisible = true
                val sb = StringBuilder()
                sb.append(context.getString(R.string.ia7))
                val size = hashTagList.size
                for (i in 0 until size) {
                    if (i == 0) {
                        sb.append(hashTagList[i])
                    } else {
                        sb.append(
                            StringBuilderCache.release(
                                StringBuilderCache.get().append('·').append(
                                    hashTagList[i]
                                )
                            )
                        )
                    }
                }
                (findCachedViewById(R.id.jx3) as TextView?)?.text = sb.toString()
            }
            // Only the first activity is shown; the row stays gone when the list is null or empty.
            val showBuilder = currentUgcItem.activityList?.firstOrNull()
            nameRow?.isGone = true
            if (showBuilder != null) {
                nameRow?.isVisible = true
                titleView?.setText(showBuilder.name)
                titleText?.setText(
                    StringBuilder(showBuilder.description ?: "")
                        .append(context.getString(R.string.iij)).toString()
                )
                actionText?.setText(context.getString(R.string.iik, showBuilder.title))
                nameRow?.let {
                    ViewUtils.setOnClickListener(it, ACListenerS13S0200000_14(this, showBuilder, 52))
                }
                nameRow?.requestLayout()
            }
            // Photo margins are 54dp on the left when indented and 16dp otherwise, 16dp on the
            // right, with 4dp or 8dp between items.
            val views = findCachedViewById(R.id.glz) as RatePhotosView
            views.apply {
                marginScreenLeft = getDp(if (config?.isIndented == true) 54 else 16)
                marginScreenRight = getDp(16)
                itemSpace = getDp(if (config?.isCompactSpacing == true) 4 else 8)
                singleZoomIn = true
            }
            val eventParams = buildEventParams(model?.data).builder()
            getDitoViewModel().traceParams["dito_trace_session_id"]
            (findCachedViewById(R.id.glz) as RatePhotosView).bindData(
                currentUgcItem,
                poiBundle,
                poiDetail,
                this.content,
                eventParams,
                sceneIndex,
                PoiUgcTraceCallback(this),
                true,
                config
            )
            // bindVideo must run before this check, because the media container stays visible only
            // when the photos or the video block ended up visible.
            bindVideo(currentUgcItem)
            if (findCachedViewById(R.id.glz)!!.visibility != View.VISIBLE &&
                findCachedViewById(R.id.kxp)!!.visibility != View.VISIBLE
            ) {
                findCachedViewById(R.id.ftg)!!.visibility = View.GONE
            } else {
                findCachedViewById(R.id.ftg)!!.visibility = View.VISIBLE
            }
            val title = currentUgcItem.label

            findCachedViewById(R.id.du2)!!.isGone = true
            if (StringUtils.isNotEmpty(title)) {
                findCachedViewById(R.id.du2)!!.isVisible = true
                (findCachedViewById(R.id.du2) as TextView).text = title
            }
            descriptionView?.apply {
                text = currentUgcItem.descriptionText ?: ""
            }
            // The digg bar, reply, like count and divider are bound in this order.
            bindDiggAction(currentUgcItem, sceneIndex, null)
            bindUgcReply(currentUgcItem)
            bindLikeCount(currentUgcItem)
            bindDividerLine(currentUgcItem)
            val watermark = currentUgcItem.watermark?.urlModel
            // INVISIBLE keeps the watermark's space in the layout when there is no watermark.
            if (watermark == null) {
                (findCachedViewById(R.id.esr) as ImageView).visibility = View.INVISIBLE
            } else {
                val builder = Lighten.load(UrlModelConverter.convert(watermark))
                builder.with(context)
                builder.callerId("poi_ugc_cell_watermarking")
                builder.into(findCachedViewById(R.id.esr) as ISmartImageView?)
                builder.actualImageScaleType(ScaleType.FIT_CENTER)
                builder.display()
                (findCachedViewById(R.id.esr) as ImageView).visibility = View.VISIBLE
            }
            // Top-rated items get the highlight background only when the bundle enables it, and a
            // delayed task runs three seconds later; every other bind clears the background, so a
            // recycled card loses an earlier highlight.
            val isBest = model?.data?.isTopRated == true &&
                    poiBundle?.highlightTopRate == true
            if (isBest) {
                findCachedViewById(R.id.ad1)!!.background =
                    buildDrawable(HighlightDrawableBuilder())
                HandlerUtils.postDelayed(this, highlightTask, 3000L)
            } else {
                findCachedViewById(R.id.ad1)!!.background = null
            }
            // Runs last, so its line visibility and margin override what bindDividerLine set.
            updateLineMargin()
        } else {
            // The collapsed branch shows the ca3 view and hides the line, the content, the dishes,
            // the hashtags, the activity row, the media, the label, the digg bar and the reply.
            findCachedViewById(R.id.ca3)?.visibility = View.VISIBLE
            getSceneIndex(model?.data)
            bindHeader(currentUgcItem)
            bindTagViews(currentUgcItem)
            bindDeleteEntry(currentUgcItem)
            bindTags(currentUgcItem)
            findCachedViewById(R.id.line)?.visibility = View.INVISIBLE
            findCachedViewById(R.id.bq2)?.isGone = true
            findCachedViewById(R.id.bq1)?.isGone = true
            container?.isGone = true
            findCachedViewById(R.id.jx3)?.isGone = true
            nameRow?.isGone = true
            findCachedViewById(R.id.ftg)?.isGone = true
            findCachedViewById(R.id.du2)?.isGone = true
            findCachedViewById(R.id.cgi)?.isGone = true
            findCachedViewById(R.id.ftt)?.isGone = true
        }
    }

    fun setAweme(aweme: Aweme?) {
        this.aweme = aweme
    }

    override fun setHalfShown(y: Boolean) {
        this.expandable = y
    }

    override fun setRandomSelected(z: Boolean) {
        isFeedVisible = z
    }

    override fun setStatus(z: Int) {
        status = z
    }

    /**
     * Refreshes the player with the data it already holds.
     */
    override fun onVideoStateChanged(state: Int) {
        val view = findCachedViewById(R.id.kxq) as PoiFeedVideoView
        view.refresh(view.currentData)
    }

    /**
     * Returns the item's own position field; null only when no item is given.
     */
    fun getSceneIndex(item: PoiUgcItem?): Int? {
        if (item != null) {
            return item.position
        }
        return null
    }

    /**
     * Display types 0 and 1 also refresh the player; every type resets the share extra.
     */
    override fun onVideoPageChanged(displayType: Int) {
        val view = findCachedViewById(R.id.kxq) as PoiFeedVideoView
        view.shareInfo?.setShareExtra("")
        when (displayType) {
            0, 1 -> {
                view.refresh(view.currentData)
            }
        }
    }

    /** [findCachedViewById] for a view the layout must hold. */
    fun findCachedView(id: Int): View = findCachedViewById(id)!!

    /** The shared show set ([getUniqueIdSet]) and mob info manager, as the show report reads them. */
    private val uniqueIdSet: MutableSet<String>
        @JvmName("uniqueIdSetValue") get() = getUniqueIdSet()

    private val ugcMobInfoManager: UgcMobInfoManager?
        @JvmName("ugcMobInfoManagerValue") get() = getUgcMobInfoManager()

    /** [bindActionViews] under the names the binds call it by. */
    fun bindDiggAction(item: PoiUgcItem, position: Int, type: DiggActionType?) = bindActionViews(item, position, type)

    fun bindDiggState(item: PoiUgcItem, position: Int, type: DiggActionType?) = bindActionViews(item, position, type)

    /** [buildEventParams] under the name the header binds call it by. */
    fun buildEventMap(item: PoiUgcFeedItem?): EventMapBuilder = buildEventParams(item)

    /** The place of [item] among its list's components (the siblings of this card's node); -1 if not there. */
    fun indexOfItem(item: PoiUgcItem?): Int {
        // Compares by identity, so an equal but separate item instance gives -1.
        item ?: return -1
        return model?.treeNode?.parent?.children()?.indexOfFirst { it.ditoNode?.rawData === item } ?: -1
    }

    /** [indexOfItem], or null where [item] is not in the list. */
    fun getItemPosition(item: PoiUgcItem?): Int? = indexOfItem(item).takeIf { it >= 0 }

    /** Shows the digg hint over the like container; no first-commit copy shows it, so nothing shows. */
    fun showDiggPopover(item: PoiUgcItem, immediately: Boolean) {
    }

    /** Asks before deleting [item]; no first-commit copy shows the dialog, so nothing is asked or deleted. */
    fun showDeleteDialog(anchor: View, item: PoiUgcItem) {
    }

    /** Sets the floating tag row's state; no first-commit copy shows one on this card, so nothing changes. */
    fun updateFloatTagState(floating: Boolean) {
    }

    // Looks up a child view by id and caches it for later lookups.
    fun findCachedViewById(id: Int): View? {
        // Misses are not stored, so a view that is added later is found on a later call; a hit
        // returns the stored view without searching again.
        if (viewCache == null) {
            viewCache = LinkedHashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = ViewUtils.findViewById(id, this) ?: return null
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Acts only on a popover that is showing; immediate dismissal skips the animation, and both
     * paths hide the cgm background.
     */
    fun dismissPopover(immediately: Boolean) {
        popover?.takeIf { it.isShowing }?.apply {
            if (immediately)
                dismissDirectly()
            else
                ViewUtils2.dismissWithAnimation(this)
            findCachedView(R.id.cgm)?.visibility = View.GONE
        }
    }

    /**
     * Only display type 1 shows the like container; a count of zero or less leaves the text empty.
     */
    fun bindLikeCount(item: PoiUgcItem) {
        if (flowState?.displayType == 1) {
            containerLayout?.visibility = View.VISIBLE
            containerLayout?.background = buildDrawable(DrawableSpec())
            countView?.text = item.diggInfo()?.count()
                ?.takeIf { it > 0 }?.let {
                    I18nUiKit.getDisplayCount2(item.diggInfo()?.count() ?: 0L)
                } ?: ""
            containerLayout?.let {
                // A tap dismisses the popover at once when the user has already reacted; otherwise
                // it shows the digg popover and its background unless one is already showing.
                ViewUtils2.bindClick(it, View.OnClickListener {
                    if (item.hasReacted()) {
                        dismissPopover(true)
                    } else if (popover?.isShowing != true) {
                        showDiggPopover(item, false)
                        findCachedView(R.id.cgm)?.visibility = View.VISIBLE
                    }
                })
            }
        } else {
            containerLayout?.visibility = View.GONE
        }
    }

    /**
     * A missing reply reports reply_id 0, and a missing bundle reports an empty poi_enter_page.
     */
    fun buildReplyEventParams(reply: ReplyContentItem?) = EventMapBuilder.newBuilder().apply {
        appendParam("enter_from", "poi_page")
        appendParam("rate_id", (model?.data() as? PoiUgcItem)?.rateId().toString())
        appendParam("reply_id", reply?.replyId() ?: 0L)
        appendParam("reply_type", reply?.replyType())
        appendParam("poi_enter_page", poiBundle?.from ?: "")
    }

    fun loadImageDrawable(failureImage: Int): Drawable? {
        // Loads an icon URL only when both icons are configured, choosing the primary one when
        // DiggStyleConfig says so; the result is whatever drawable the temporary image view holds
        // right after display(). Otherwise the given resource is returned.
        return if (content?.iconConfig?.primaryIcon() != null && content?.iconConfig?.secondaryIcon() != null) {
            val image = SmartImageView(context)
            val url: UrlModel? = if (DiggStyleConfig.usePrimaryIcon()) {
                content?.iconConfig?.primaryIcon()
            } else {
                content?.iconConfig?.secondaryIcon()
            }
            Lighten.load(UrlModelConverter.convert(url)).run {
                with(context)
                into(image)
                this.failureImage(failureImage)
                display()
            }
            image.drawable
        } else {
            ResourcesCompat.getDrawable(context.resources, failureImage, null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJsBroadCastEvent(e: JsBroadCastEvent?) {
        // Only the "poi_recommend_collect" broadcast is handled: the dish view updates its collect
        // state, then the rich content JSON is updated.
        if (e?.params?.optString("eventName") == "poi_recommend_collect") {
            try {
                (findCachedView(R.id.hm7) as RateRecommendDish?)?.updateCollectState(e!!.params)
                applyCollectUpdate(e!!.params)
            } catch (t: Throwable) {
                // A failed collect sync leaves the shown content unchanged.
            }
        }
    }

    override fun onViewShow(position: Int) {
        super.onViewShow(position)
        // Nothing is reported until the global params hold has_user_scroll as true.
        if (ditoViewModel.globalParams()["has_user_scroll"] != true) return
        // Each rate is reported only once per page.
        val set = getInstantUniqueIdSet()
        val id = (model?.data() as? PoiUgcItem)?.rateId()?.toString() ?: ""
        if (id in set) {
            return
        }
        set.add(id)
        ETKit.sendEvent(
            "show_poi_comment_content_instant",
            buildEventParams(model?.data() as? PoiUgcItem).builder()
        )
    }

    /**
     * The delete entry appears only for deletable tag rates; the show event is sent once per item,
     * because the item records that it was reported.
     */
    fun bindDeleteEntry(item: PoiUgcItem) {
        if (item.canDelete() && item.commentType() == CommentType.POI_TAG_RATE.value) {
            findCachedView(R.id.bq2)!!.visibility = View.VISIBLE
            var drawable = getThemedDrawable(context, 2131239621)
            // The compound drawable needs explicit bounds, here 16dp square, or it would not be
            // drawn.
            drawable?.setBounds(0, 0, 16.dp, 16.dp)
            (findCachedView(R.id.bq2) as AppCompatTextView).setCompoundDrawables(drawable, null, null, null)
            if (!item.deleteShowReported()) {
                ETKit.sendEvent(
                    "show_poi_comment_delete",
                    buildEventParams(model?.data() as? PoiUgcItem).builder()
                )
                item.markDeleteShowReported()
            }
            val deleteView = findCachedView(R.id.bq2)!!
            ViewUtils2.bindClick(deleteView, View.OnClickListener {
                showDeleteDialog(deleteView, item)
                ETKit.sendEvent(
                    "click_poi_comment_delete",
                    buildEventParams(model?.data() as? PoiUgcItem).builder()
                )
            })
        } else {
            findCachedView(R.id.bq2)!!.visibility = View.GONE
        }
    }

    /**
     * Hides the line when the item asks for it, then sets the top margin from the style table and,
     * in card style, the left margin.
     */
    fun bindDividerLine(item: PoiUgcItem) {
        if (item.hideDivider()) {
            findCachedView(R.id.line)!!.visibility = View.INVISIBLE
        } else {
            findCachedView(R.id.line)!!.visibility = View.VISIBLE
        }
        var isNotSpu = true
        findCachedView(R.id.line)!!.run {
            isNotSpu = when (poiBundle) {
                null -> {
                    true
                }

                else -> {
                    poiBundle?.ugcSceneType != PoiUgcSceneType.SPU_UGC_LIST.value || SceneFlag.isEnabled()
                }
            }
            // For example, in the not-compact style in the SPU scene with SceneFlag off and
            // content items present, the margin is 18dp; the compact style then takes 4dp off,
            // giving 14dp.
            var margin = when {
                config?.showTags() == true -> (if (item.contentItems().isNullOrEmpty()) 8 else 12).dp
                notCompact -> (if (item.contentItems().isNullOrEmpty()) {
                    if (isNotSpu) 12 else 14
                } else {
                    if (isNotSpu) 16 else 18
                }).dp
                else -> (if (isNotSpu) 16 else 18).dp
            }
            if (DiggStyleConfig.isCompact()) {
                margin -= 4.dp
            }
            (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                topMargin = margin
                if (config?.isCardStyle() == true) {
                    // In card style, full-width items start at 16dp and the rest at 54dp.
                    leftMargin = (if (item.isFullWidth()) 16 else 54).dp
                }
            }
            ViewUtils2.applyLayoutParams(this, layoutParams)
        }
    }

    @Throws(JSONException::class)
    fun applyCollectUpdate(json: JSONObject) {
        val rate = model?.data() as? PoiUgcItem
        // Returns when the rate has no rich content JSON, or when the broadcast's rate_id differs
        // from this rate.
        if (rate?.richContent()?.info()?.json()?.isNullOrEmpty() != false) {
            return
        }
        val data = json.optJSONObject("data")
        val collectedItemId = data?.optString("id")
        val size = data?.optInt("count")
        val status = data?.optInt("status") ?: 0
        val rateId = data?.optString("rate_id") ?: ""
        if (rateId != rate?.rateId().toString()) {
            return
        }
        // Example: data {id 7, count 3, status 1, rate_id 100} on rate 100 sets collect_count 3
        // and is_collected 1 in each item whose footer item_id is 7; any other status writes 0.
        val values = JSONObject(JSONTokenerGetter.get(rate?.richContent()?.info()?.json()!!))
        val array = values.optJSONArray("items") ?: JSONArray()
        for (i in 0 until array.length()) {
            val item = array.optJSONObject(i)
            val lynxUpdateData = item?.optJSONObject("lynx_update_data")
            val footerUpdateData =
                lynxUpdateData?.optString("footer_update_data") ?: "{}"
            val value = JSONObject(JSONTokenerGetter.get(footerUpdateData))
            val itemId = value.optString("item_id")
            if (itemId == collectedItemId) {
                value.put("collect_count", size)
                value.put("is_collected", if (status == 1) 1 else 0)
                lynxUpdateData?.put("footer_update_data", ViewUtils2.jsonString(value))
                array.put(i, item)
            }
        }
        values.put("items", array)
        // The whole items array is written back as a string, so the rich content keeps the updated
        // footers.
        rate?.richContent()?.info()?.updateJson(ViewUtils2.jsonString(values))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUgcItemEvent(event: UgcItemEvent) {
        val type = event.type
        val item = event.item
        // Only the card whose rate id matches the event's item reacts to delete, anonymity and
        // digg/bury events, and it also tries to send the close-hint event.
        if ((model?.data() as? PoiUgcItem)?.rateId() == item.rateId()) {
            when (type) {
                DiggActionType.DELETE.ordinal -> {
                    updateUgcFlow()
                }

                DiggActionType.SET_ANONYMOUS.ordinal -> {
                    applyUserUpdate(item)
                }

                DiggActionType.DIGG_RELATED.ordinal -> {
                    updateRateState(item, DiggActionType.DIGG_RELATED)
                }

                DiggActionType.BURY_RELATED.ordinal -> {
                    updateRateState(item, DiggActionType.BURY_RELATED)
                }
            }
            // The digg type reports click_like_disappear and every other matched type reports
            // click_dislike_disappear; sendCloseHintEvent sends it at most once.
            sendCloseHintEvent(
                if (type == DiggActionType.DIGG_RELATED.ordinal)
                    "click_like_disappear"
                else
                    "click_dislike_disappear",
                event.extra ?: ""
            )
        }
        // Digg and bury events dismiss the popover on every card and clear the hint-showing flag.
        if (type == DiggActionType.DIGG_RELATED.ordinal || type == DiggActionType.BURY_RELATED.ordinal) {
            dismissPopover(true)
            RateDiggHintState.isHintShowing = false
        }
        // A page change only animates away a popover that is showing.
        if (type == DiggActionType.PAGE_CHANGE.ordinal) {
            if (popover?.isShowing == true) {
                popover?.let { ViewUtils2.dismissWithAnimation(it) }
            }
        }
    }

    fun bindTagViews(item: PoiUgcItem) {
        // Returns early, without clearing the row, when config says showTags is false; a null
        // config continues.
        if (config?.showTags() == false) {
            return
        }
        val tags = item.tags()?.map { it.tagItem() }
        findCachedView(R.id.ir7)?.visibility = View.GONE
        (findCachedView(R.id.lg4) as ViewGroup?)?.apply {
            ViewUtils2.removeAllChildren(this)
        }
        if (tags.isNullOrEmpty()) {
            return
        }
        val targetTags = item.targetTags()?.map { it.tagItem() }
        // Returns with the block hidden unless a tag title is wanted, or card style has target
        // tags.
        if (config?.showTagTitle() != true && (config?.isCardStyle() != true || targetTags.isNullOrEmpty())) {
            return
        }
        findCachedView(R.id.ir7)?.visibility = View.VISIBLE
        // When a title is wanted, a 12sp title text is added before the tags.
        if (config?.showTagTitle() == true) {
            (findCachedView(R.id.lg4) as ViewGroup?)?.run {
                addView(DmtTextView(this@PoiUgcFlowFeedView.context).apply {
                    textSize = 12f
                    text = 2131836796.getString()
                    setTextColor(2131099998.getColor())
                })
            }
        }
        tags.forEach { tag ->
            if (tag == null) {
                return@forEach
            }
            if (tag.type() == TagType.IMAGE.value) {
                (findCachedView(R.id.lg4) as ViewGroup?)?.apply {
                    addView(
                        TagViewFactory.createImageTagView(
                            this@PoiUgcFlowFeedView.context, tag,
                            buildEventParams(model?.data() as? PoiUgcItem).builder()
                        )
                    )
                }
            } else {
                (findCachedView(R.id.lg4) as ViewGroup?)?.apply {
                    addView(
                        TagViewFactory.createTextTagView(
                            this@PoiUgcFlowFeedView.context, tag, buildEventParams(
                                model?.data() as? PoiUgcItem
                            ).builder(), false
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the avatar, decoration, nickname and user tags; the tag row is cleared first because
     * the view is reused.
     */
    fun bindHeader(item: PoiUgcItem) {
        val avatar = findCachedView(R.id.avatar) as PoiUgcAvatarView
        avatar.setAvatarUrl(item.getUserInfo()?.getUser()?.getAvatarThumb())
        val avatarWithBadge = findCachedView(R.id.avatar) as PoiUgcAvatarView
        avatarWithBadge.setAvatarDecorationUrl(item.getUserInfo()?.getUser()?.getAvatarDecoration()?.getDecorationUrl())

        val avatarView = findCachedView(R.id.avatar) as PoiUgcAvatarView
        // The compact style shrinks the avatar and its decoration
        if (config?.isCompact() == true) {
            // Compact style scales the avatar by 0.88235295; for example, 34dp becomes 30dp, and
            // at density 3 102px becomes 90px.
            avatarView.findChildView(R.id.esp).run {
                layoutParams.width = (getDp(34) * 0.88235295f).toInt()
                layoutParams.height = (getDp(34) * 0.88235295f).toInt()
                ViewUtils.applyLayoutParams(this, layoutParams)
                setMargin((getDp(4) * 0.88235295f).toInt(), (getDp(10) * 0.88235295f).toInt(), (getDp(4) * 0.88235295f).toInt(), (getDp(4) * 0.88235295f).toInt())
            }
            avatarView.findChildView(R.id.esq).run {
                layoutParams.width = (getDp(42) * 0.88235295f).toInt()
                layoutParams.height = (getDp(48) * 0.88235295f).toInt()
                ViewUtils.applyLayoutParams(this, layoutParams)
            }
        }

        (findCachedView(R.id.ksd) as TextView).run {
            text = item.getUserInfo()?.getUser()?.getNickname()
        }
        (findCachedView(R.id.jgp) as ViewGroup).run {
            ViewUtils.clearViews(this)
        }
        item.getUserInfo()?.getTags()?.map { it.getTag() }?.forEach { tag ->
            tag ?: return@forEach
            if (tag.getType() == TagType.IMAGE.getValue()) {
                (findCachedView(R.id.jgp) as ViewGroup).addView(
                    TagViewFactory.createImageTagView(context, tag, buildEventMap(model?.getData() as PoiUgcItem?).builder())
                )
            } else {
                (findCachedView(R.id.jgp) as ViewGroup).addView(
                    TagViewFactory.createTagView(context, tag, buildEventMap(model?.getData() as PoiUgcItem?).builder(), false)
                )
            }
        }
        // The avatar, the decoration and the nickname each get a click listener that carries this
        // item.
        avatar.setAvatarClickListener(AvatarClickListener(this, item))
        avatarWithBadge.setAvatarDecorationClickListener(AvatarDecorationClickListener(this, item))
        val descView = findCachedView(R.id.ksd)
        ViewUtils.setClickListener(descView, ViewClickListener(descView, this, item, 19))
    }

    /**
     * Hidden first, so that each early return leaves the video block gone.
     */
    fun bindVideo(item: PoiUgcItem) {
        findCachedView(R.id.kxp).run {
            setVisibility(View.GONE)
        }

        if (item.getAweme() == null) return
        if (item.getAweme()?.video == null) return
        // Awemes whose type is 68 never show here, and neither do items with images or anonymous
        // items.
        if (item.getAweme()?.awemeType == 68) return
        if (!item.getImageList().isNullOrEmpty() || item.isAnonymous()) return

        findCachedView(R.id.kxp).run {
            setVisibility(View.VISIBLE)
        }

        config?.run {
            if (isCompact()) {
                (findCachedView(R.id.kxp) as RoundedFrameLayout).setRadius(getDp(8))
            }
        }

        aweme = item.getAweme()

        (findCachedView(R.id.kxq) as PoiFeedVideoView).run {
            // The player gets the scene type, defaulting to POI, and a muted default of true when
            // settings are missing.
            ugcSceneType = poiBundle?.ugcSceneType ?: PoiUgcSceneType.POI.getValue()
            identifier = "poi_ugc_flow_feed"
            needMuted = PoiSettingsHolder.getSetting()?.getVideoMuted() ?: true
            updateLayoutParams = UpdateLayoutParamsListener(this@PoiUgcFlowFeedView)
            updateTextureViewSize = UpdateTextureViewSizeListener(this@PoiUgcFlowFeedView)
            clickAwemeListener = ClickAwemeListener(this@PoiUgcFlowFeedView)
            onPlayVideo = OnPlayVideoListener(this@PoiUgcFlowFeedView)
            val videoPlayDitoMobParams = LinkedHashMap<String, String>()
            // Same-city is computed from a valid city code; otherwise it comes from the bundle's
            // mob params, and "0" when that is absent.
            val isSameCity = if (StringChecker.isValid(poiBundle?.cityCode)) {
                if (CityUtils.isSameCity(poiBundle?.cityCode)) "1" else "0"
            } else {
                poiBundle?.ugcMobParams?.let { ViewUtils.getOrNull(it, "poi_device_samecity") } ?: "0"
            }
            videoPlayDitoMobParams.put("tab_name", "xiang_guang_shi_ping")
            videoPlayDitoMobParams.put("poi_backend_type", poiBundle?.backendType ?: "")
            videoPlayDitoMobParams.put("poi_id", poiBundle?.poiId ?: "")
            videoPlayDitoMobParams.put("service_type", poiBundle?.serviceType ?: "")
            videoPlayDitoMobParams.put("poi_enter_id", poiBundle?.enterId ?: "")
            videoPlayDitoMobParams.put("is_intention_page", poiBundle?.isIntentionPage?.toString() ?: "")
            videoPlayDitoMobParams.put("page_poi_id", poiBundle?.poiId ?: "")
            videoPlayDitoMobParams.put("page_poi_backend_type", poiBundle?.backendType ?: "")
            videoPlayDitoMobParams.put("poi_device_samecity", isSameCity)
            videoPlayDitoMobParams.put("page_poi_device_samecity", if (CityUtils.isSameCity(poiBundle?.cityCode)) "1" else "0")
            poiBundle?.searchParamsText?.let {
                videoPlayDitoMobParams.put("search_params", it)
            }
            // Both the page name and the new-list flag depend on whether the scene is the POI UGC
            // list.
            videoPlayDitoMobParams.put("page_name", if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.getValue()) "poi_comment_list_page" else "poi_page")
            videoPlayDitoMobParams.put("is_new_rate_list", if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.getValue()) "1" else "0")
            setVideoPlayMobParams(videoPlayDitoMobParams)
            bindAweme(item.getAweme())
        }

        findCachedView(R.id.kxp).isClickable = true
        AccessibilityUtil.setAccessibilityDelegate(findCachedView(R.id.kxp), UgcAccessibilityDelegate(item))
    }

    /**
     * Writes the anonymity flag, nickname, avatar uri and a one-item url_list into this node's
     * JSON, updates the bound item, rebinds the header and video, then updates every other node
     * with the same id.
     */
    override fun applyUserUpdate(item: PoiUgcItem) {
        try {
            val dataJson = model?.getNode()?.getNodeData()?.getJson()
            dataJson?.addProperty("is_anonymous", item.isAnonymous())
            val userJson = model?.getNode()?.getNodeData()?.getJson()?.getAsJsonObject("user_info")?.getAsJsonObject("user_basic_info")
            val avatarJson = userJson?.getAsJsonObject("avatar_thumb")
            userJson?.addProperty("nickname", item.getUserInfo()?.getUser()?.getNickname())
            avatarJson?.addProperty("uri", item.getUserInfo()?.getUser()?.getAvatarThumb()?.uri)
            // An empty avatar url list makes get(0) throw; the catch below then keeps the writes
            // already made and skips the rest.
            val urlListJson = JsonArray().also { it.add(item.getUserInfo()?.getUser()?.getAvatarThumb()?.urlList?.get(0)) }
            avatarJson?.add("url_list", urlListJson)
            (model?.getData() as PoiUgcItem?)?.setAnonymous(item.isAnonymous())
            (model?.getData() as PoiUgcItem?)?.getUserInfo()?.setUser(item.getUserInfo()?.getUser())
            (model?.getData() as PoiUgcItem?)?.let { current ->
                indexOfItem(model?.getData() as PoiUgcItem?)
                bindHeader(current)
                bindVideo(current)
            }
            updateTreeNodes(item)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Walks every tree and, for each node whose data item has the same id, writes the digg and
     * bury flags, the digg count, the anonymity flag and the user fields.
     */
    fun updateTreeNodes(item: PoiUgcItem) {
        try {
            ditoViewModel.getTreeNodes().values.forEach { treeNode ->
                val nodes = ArrayList<DitoTreeNode>()
                DitoTreeNode.collect(nodes, TreeNodeCollector(), treeNode)
                nodes.forEach { node ->
                    if (node.getNode()?.getData() is PoiUgcItem && (node.getNode()?.getData() as PoiUgcItem).getId() == item.getId()) {
                        node.getNode()?.getNodeData()?.getJson()?.run {
                            addProperty("has_content_digged_by_request_user", item.isDigged())
                        }
                        node.getNode()?.getNodeData()?.getJson()?.run {
                            addProperty("has_content_buried_by_request_user", item.isBuried())
                        }
                        node.getNode()?.getNodeData()?.getJson()?.run {
                            addProperty("digged_count", item.getDiggCount())
                        }
                        node.getNode()?.getNodeData()?.getJson()?.run {
                            addProperty("is_anonymous", item.isAnonymous())
                        }
                        val userJson = node.getNode()?.getNodeData()?.getJson()?.getAsJsonObject("user_info")?.getAsJsonObject("user_basic_info")
                        val avatarJson = userJson?.getAsJsonObject("avatar_thumb")
                        userJson?.addProperty("nickname", item.getUserInfo()?.getUser()?.getNickname())
                        avatarJson?.addProperty("uri", item.getUserInfo()?.getUser()?.getAvatarThumb()?.uri)
                        val urlListJson = JsonArray().also { it.add(item.getUserInfo()?.getUser()?.getAvatarThumb()?.urlList?.get(0)) }
                        avatarJson?.add("url_list", urlListJson)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Hides the tag row and cell and clears the container first, so a rebind without tags shows
     * none.
     */
    fun bindTags(card: PoiUgcFeedItem) {
        val list = card.tags?.map { it.item }
        scrollView?.visibility = View.GONE
        tagView?.visibility = View.GONE
        tagContainer?.let { ViewUtils2.clearChildren(it) }
        if (!list.isNullOrEmpty()) {
            scrollView?.visibility = View.VISIBLE
            tagView?.let {
                it.visibility = View.VISIBLE
                it.bindData(card.tags ?: emptyList(), buildEventParams(getModel()?.data).builder(), false)
            }
            tagContainer?.let { container ->
                list.forEach {
                    it ?: return@forEach
                    container.addView(if (it.type == PoiAttachmentType.IMAGE.value) PoiUgcMediaViewFactory.newImageView(getContext(), it, buildEventParams(getModel()?.data).builder()) else PoiUgcMediaViewFactory.newTextView(getContext(), it, buildEventParams(getModel()?.data).builder(), false))
                }
            }
        }
        // The header style adds 8dp to the avatar row's top margin when there are no tags; for
        // example, at density 3 the top is 26px, or 50px.
        if (config?.isHeaderEnabled == true) {
            val extraTop = if (!list.isNullOrEmpty()) 0 else 8.dp
            avatarRow?.setMargin(5.dp, (10.dp * 0.88235295f).toInt() + extraTop, 16.dp, 0)
        }
        // Compact style shows the sub-tags, with a 6dp top margin, only when there are no main
        // tags; otherwise those margins are reset.
        if (config?.isCompact == true) {
            avatarRow?.setMargin(5.dp, (10.dp * 0.88235295f).toInt(), 16.dp, 0)
            val subTags = card.subTags?.map { it.item }
            if (list.isNullOrEmpty() && !subTags.isNullOrEmpty()) {
                scrollView?.visibility = View.VISIBLE
                tagContainer?.let { container ->
                    subTags.forEach {
                        it ?: return@forEach
                        container.addView(if (it.type == PoiAttachmentType.IMAGE.value) PoiUgcMediaViewFactory.newImageView(getContext(), it, buildEventParams(getModel()?.data).builder()) else PoiUgcMediaViewFactory.newTextView(getContext(), it, buildEventParams(getModel()?.data).builder(), false))
                    }
                }
                scrollView?.setMargin(0, 6.dp, 0, 0)
                tagView?.let {
                    it.visibility = View.VISIBLE
                    it.bindData(card.subTags ?: emptyList(), buildEventParams(getModel()?.data).builder(), false)
                    it.setMargin(0, 6.dp, 30.dp, 0)
                }
            } else {
                scrollView?.setMargin(0, 0, 0, 0)
                tagView?.setMargin(0, 0, 30.dp, 0)
            }
        }
    }

    /**
     * Assembles the common event parameters for one item; the order value, dish counts and
     * tag-rate fields depend on the card's current state.
     */
    fun buildEventParams(item: PoiUgcFeedItem?): EventMapBuilder {
        // Positions below maxCount are reported 1-based
        val order = if (maxCount != null) {
            // Example: with maxCount 3, position 1 reports order 2, while position 5 reports 5;
            // without maxCount every position reports position plus 1.
            if ((getItemPosition(item) ?: 0) < maxCount!!) (getItemPosition(item) ?: 0) + 1 else getItemPosition(item)
        } else {
            (getItemPosition(item) ?: 0) + 1
        }
        return EventMapBuilder.newBuilder()
            .appendParam("poi_id", poiBundle?.poiId)
            .appendParam("poi_enter_page", poiBundle?.from)
            .appendParam("from_group_id", poiBundle?.awemeid)
            .appendParam("rate_author_id", item?.userInfo?.author?.uid)
            .appendParam("item_id", item?.aweme?.aid)
            .appendParam("rate_id", item?.rateId.toString())
            .appendParam("if_public", if (item != null && item.isPublic) "1" else "0")
            .appendParam("is_self_comment", if (item != null && item.isSelfComment) "1" else "0")
            .appendParam("if_self_comment", if (item != null && item.isSelfComment) "1" else "0")
            .appendParam("if_more_text_show", if (item?.replyState?.showMore == true) "1" else "0")
            .appendParam("if_same_people_hide_comment", if (item?.componentState?.hideSame == true) "1" else "0")
            .apply {
                // The order is added only when the item is found among its siblings.
                if (getItemPosition(item) != null) {
                    appendParam("order", order)
                }
            }
            .appendParam("has_craftsman", 0.toString())
            .apply {
                val craftsman = item?.craftsmen?.firstOrNull()
                if (craftsman != null) {
                    appendParam("has_craftsman", 1.toString())
                    appendParam("craftsman_id", craftsman.id ?: "")
                }
            }
            .appendParam("personal_enter_page", poiBundle?.ugcMobParams?.let { ViewUtils2.safeGet(it, "personal_enter_page") as String? })
            .appendParam("personal_enter_method", poiBundle?.ugcMobParams?.let { ViewUtils2.safeGet(it, "personal_enter_method") as String? } ?: "")
            .appendParam("if_head_pendant_exist", if (item?.userInfo?.author?.pendant != null) "1" else "0")
            .appendParam("pendant_id", item?.userInfo?.author?.pendant?.pendantId ?: "")
            .appendParam("activity_id", item?.userInfo?.author?.pendant?.activityId ?: "")
            .appendParamIfNotNull("high_quality_mark_type", item?.markType?.id)
            .appendParam("has_recommend_dish", if (item?.richTextInfo?.dishes.isNullOrEmpty().not()) "1" else "0")
            .apply {
                if (item?.richTextInfo?.dishes.isNullOrEmpty().not()) {
                    appendParam("dish_cnt", item?.richTextInfo?.dishes?.size ?: 0)
                    // The shown dish count is one plus the middle dots in the dish view's laid-out
                    // text; for example, "a·b·c" gives 3.
                    val tvDishes = findCachedView(R.id.hm7) as TextView?
                    val text = tvDishes?.layout?.text ?: ""
                    // Dishes shown in the text are separated by middle dots
                    appendParam("show_dish_cnt", 1 + text.filter { it == '·' }.length)
                }
            }
            .appendParam("subtitle_dish_cnt", item?.richTextWrapper?.richText?.dishes?.size ?: 0)
            .apply {
                // Tag rates add content, picture, validity, like-state and tag-name fields, using
                // the current search option or a default one.
                if (item != null && item.type == CommentType.POI_TAG_RATE.value) {
                    val option = ditoViewModel.searchOptions["current_search_option"] as? PoiUgcSearchOption ?: PoiUgcSearchOption()
                    appendParam("has_pic", if (item.pics.isNullOrEmpty().not()) "1" else "0")
                    appendParam("has_text", if (item.content.isNullOrEmpty().not()) "1" else "0")
                    appendParam("text_length", item.content?.length ?: 0)
                    appendParam("pic_cnt", item.pics?.size ?: 0)
                    appendParam("if_valid_comment", CommentCountCalculator.isValidComment(item))
                    appendParam(
                        "comment_like_status",
                        if (item.isAlreadyLike) {
                            "already_like"
                        } else if (item.isAlreadyDislike) {
                            "already_dislike"
                        } else {
                            "no_like_or_dislike"
                        }
                    )
                    appendParam("if_dislike_exist", 1)
                    appendParam("tag_name", CommentCountCalculator.buildTagName(ditoViewModel, option))
                }
            }
            .appendParam(poiBundle?.ugcMobParams)
            .appendParam("ugc_mob_params", poiBundle?.ugcMobParams?.toJSONString())
            .apply {
                // The item's extraParams JSON is spread into the map; text that fails to parse
                // adds nothing.
                val extraParams = try {
                    (JSONObject(JSONTokenerGetter.get(item?.extraParams ?: "")).toMap() as? HashMap<String, Any?>) ?: HashMap()
                } catch (e: Exception) {
                    HashMap<String, Any?>()
                }
                extraParams.forEach { (key, value) ->
                    appendParam(key, value)
                }
            }
    }

    /**
     * Binds the reply block, inflating its layout on first use in either the user-reply form or
     * the merchant-reply form; which form is used is fixed by flowState.type at that moment.
     */
    fun bindUgcReply(ti: PoiUgcItem) {
        val view = findCachedView(R.id.ftt) as PoiMerchantReplyView
        val experiment = this.config
        val replyInfo = this.flowState
        // The reply view inflates its layout only once
        if (!view.isBound) {
            view.scoreExp = experiment
            view.flowInfo = replyInfo
            view.isBound = true
            // Type 1 uses the user-reply layout, compact or normal, and stores its child views on
            // the reply view.
            if (replyInfo != null && replyInfo.type == 1) {
                if (experiment != null && experiment.isCompact()) {
                    LayoutInflater.from(view.context).inflate(2131562619, view)
                } else {
                    LayoutInflater.from(view.context).inflate(2131562620, view)
                }
                view.avatar = ViewUtils2.findView(R.id.esp, view) as SmartAvatarImageView
                view.userName = ViewUtils2.findView(R.id.user_name, view) as DmtTextView
                view.userRow = ViewUtils2.findView(R.id.lki, view) as LinearLayout
                view.contentText = ViewUtils2.findView(R.id.igs, view) as MentionTextView
                view.moreRow = ViewUtils2.findView(R.id.hss, view) as LinearLayout
                view.moreText = ViewUtils2.findView(R.id.hst, view) as DmtTextView
                view.moreTextView = ViewUtils2.findView(R.id.cyz, view) as DmtTextView
            } else {
                // Merchant form: 8dp padding, and text, line and background colors from the view's
                // styled attributes with color-resource fallbacks.
                LayoutInflater.from(view.context).inflate(2131562610, view)
                view.setPadding(8.getDp(), 8.getDp(), 8.getDp(), 8.getDp())
                view.expandRow = ViewUtils2.findView(R.id.cyo, view) as LinearLayout
                view.replyText = ViewUtils2.findView(R.id.fts, view) as TextView
                view.replyText2 = ViewUtils2.findView(R.id.cyq, view) as TextView
                val typedArray = view.context.obtainStyledAttributes(
                    view.attrs,
                    intArrayOf(2130968790, 2130969376, 2130969408, 2130969608, 2130970571)
                )
                typedArray.getInt(2, 2)
                view.textColor = typedArray.getColor(4, ViewUtils2.getColor(2131100003, view.context))
                view.lineColor = typedArray.getColor(1, ViewUtils2.getColor(2131100003, view.context))
                val textColor2 = typedArray.getColor(3, ViewUtils2.getColor(2131099982, view.context))
                view.replyText2?.setTextColor(textColor2)
                view.bgColor = typedArray.getColor(0, ViewUtils2.getColor(2131099965, view.context))
                view.background = buildDrawable(ReplyBackgroundDsl(view))
                typedArray.recycle()
            }
        }

        if (!ti.contentItems.isNullOrEmpty()) {
            val replyState = ti.contentItems?.get(0)
            findCachedView(R.id.ftt).visibility = View.VISIBLE
            // Overflow is measured once per item: more than two lines means the reply is cut to
            // two lines ending in "...", with room left for the action label.
            if (ti.replyState.isOverflow == null) {
                val fullContent = StringBuilderCache.release(
                    StringBuilderCache.get()
                        .append(context.resources.getString(2131834020))
                        .append(replyState?.content)
                )
                val currentConfig = this.config
                val screenWidth: Int
                val padding: Int
                // Example on a 1080px screen at density 3: compact gives 1080 − 186 − 72 = 822px,
                // and normal gives 1080 − 144 = 936px.
                if (currentConfig != null && currentConfig.isCompact()) {
                    screenWidth = UIUtils.getScreenWidth(context) - 62.getDp()
                    padding = 24.getDp()
                } else {
                    screenWidth = UIUtils.getScreenWidth(context)
                    padding = 24.getDp() * 2
                }
                val textWidth = screenWidth - padding
                val layout = ContentLayoutHelper.createLayout(
                    textWidth,
                    (findCachedView(R.id.ftt) as PoiMerchantReplyView).merchantReplyText,
                    fullContent
                )
                val isOverflow = layout != null && layout.lineCount > 2
                ti.replyState.isOverflow = isOverflow
                if (isOverflow) {
                    val state = ti.replyState
                    val merchantReplyText = (findCachedView(R.id.ftt) as PoiMerchantReplyView).merchantReplyText
                    val dotsWidth = (findCachedView(R.id.ftt) as PoiMerchantReplyView).merchantReplyText?.paint?.let {
                        Layout.getDesiredWidth("...", it)
                    } ?: 0f
                    val actionWidth = (findCachedView(R.id.ftt) as PoiMerchantReplyView).merchantReplyText?.paint?.let {
                        Layout.getDesiredWidth(context.resources.getString(2131836808), it)
                    } ?: 0f
                    state.truncatedText = ContentLayoutHelper.ellipsize(
                        merchantReplyText,
                        layout,
                        fullContent,
                        textWidth,
                        dotsWidth + actionWidth,
                        2,
                        "..."
                    )
                }
            }

            val replyView = findCachedView(R.id.ftt) as PoiMerchantReplyView
            val skin = this.content
            val isOverflow = ti.replyState.isOverflow
            val prefix = context.resources.getString(2131834020)
            val rawContent = ti.replyState.rawText?.replace(context.resources.getString(2131834020), "") ?: ""
            val contentText = replyState?.content ?: ""
            val isCurrentEntrance = ti.replyCommentId == poiBundle?.replyCommentId
            val flowInfo = replyView.flowInfo
            // In the user-reply form, the first reply user is shown; without one the whole block
            // is hidden.
            if (flowInfo != null && flowInfo.type == 1) {
                val replyUser = ti.replyUserList?.items?.getOrNull(0)
                if (replyUser != null) {
                    replyView.visibility = View.VISIBLE
                    val builder = Lighten.load(UrlModelConverter.convert(replyUser.user?.avatar))
                    builder.with(replyView.context)
                    builder.callerId("poi_ugc_reply_avatar")
                    builder.into(replyView.avatar)
                    builder.display()
                    replyView.userName?.text = replyUser.user?.nickname
                    // The more row appears only when more than one user replied.
                    if ((ti.replyUserList?.count ?: 0L) > 1L) {
                        replyView.moreRow?.visibility = View.VISIBLE
                    } else {
                        replyView.moreRow?.visibility = View.GONE
                    }
                    replyView.userRow?.let { ViewUtils2.clearChildren(it) }
                    replyUser.user?.tags?.map { it.tagItem }?.forEach { tagItem ->
                        if (tagItem != null) {
                            if (tagItem.type == TagType.IMAGE.value) {
                                replyView.userRow?.addView(
                                    TagViewFactory.createImageTag(replyView.context, tagItem, LinkedHashMap())
                                )
                            } else {
                                replyView.userRow?.addView(
                                    TagViewFactory.createTextTag(replyView.context, tagItem, LinkedHashMap(), false)
                                )
                            }
                        }
                    }
                    replyView.avatar?.let { ViewUtils2.setClickListener(it, RateReplyUserClickListener(replyUser, 17)) }
                    replyView.userName?.let { ViewUtils2.setClickListener(it, RateReplyUserClickListener(replyUser, 18)) }
                    replyView.moreText?.let { moreText ->
                        moreText.text = replyView.context?.getString(
                            2131836794,
                            I18nUiKit.getDisplayCount2(ti.replyUserList?.count ?: 0L)
                        )
                    }
                    EmojiViewHelper.checkEmoji(replyView.contentText)
                    // Each reply user's text is measured once: over three lines it is cut to
                    // three, with room left for the dots plus 28dp.
                    if (replyUser.isOverflow == null) {
                        val scoreExp = replyView.scoreExp
                        val screenWidth: Int
                        val padding: Int
                        if (scoreExp != null && scoreExp.isCompact()) {
                            screenWidth = UIUtils.getScreenWidth(replyView.context) - 16.getDp()
                            padding = 82.getDp()
                        } else {
                            screenWidth = UIUtils.getScreenWidth(replyView.context)
                            padding = 28.getDp() * 2
                        }
                        val textWidth = screenWidth - padding
                        val layout = ContentLayoutHelper.createLayout(
                            textWidth,
                            replyView.contentText,
                            SpannableStringBuilder(replyUser.content ?: "")
                        )
                        val userOverflow = layout != null && layout.lineCount > 3
                        replyUser.isOverflow = userOverflow
                        if (userOverflow) {
                            val dotsWidth = replyView.contentText?.paint?.let {
                                Layout.getDesiredWidth("...", it)
                            } ?: 0f
                            replyUser.truncatedContent = ContentLayoutHelper.ellipsize(
                                replyView.contentText,
                                layout,
                                replyUser.content,
                                textWidth,
                                dotsWidth + 28.getDp(),
                                3,
                                "..."
                            )
                        }
                    }
                    if (replyUser.isOverflow == true) {
                        val params = replyView.moreTextView?.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, 0)
                        replyView.moreTextView?.let { ViewUtils2.setLayoutParams(it, params) }
                        replyView.moreTextView?.visibility = View.VISIBLE
                    } else {
                        replyView.moreTextView?.visibility = View.GONE
                    }
                    // The truncated text is shown only while the more button shows its expand
                    // string; otherwise the full text is shown.
                    replyView.contentText?.let { textView ->
                        // Show the shortened text while the expand button still offers to expand
                        textView.text = if (replyUser.isOverflow == true &&
                            replyView.moreTextView?.text?.equals(getString(2131836789)) == true
                        ) {
                            replyUser.truncatedContent ?: ""
                        } else {
                            replyUser.content ?: ""
                        }
                    }
                    replyView.moreTextView?.let {
                        ViewUtils2.setClickListener(it, ACListenerS13S0200000_14(replyView, replyUser, 91))
                    }
                    replyView.moreRow?.let {
                        ViewUtils2.setClickListener(it, ACListenerS13S0200000_14(replyView, ti, 23))
                    }
                    val scoreExp = replyView.scoreExp
                    // In non-compact style the block gets a solid background in the skin color, or
                    // the default color.
                    if (scoreExp != null && !scoreExp.isCompact()) {
                        val bgColor = if (!TextUtils.isEmpty(skin?.style?.bgColor)) {
                            ViewUtils2.parseColor(skin?.style?.bgColor)
                        } else {
                            ViewUtils2.getColor(2131099965, replyView.context)
                        }
                        replyView.background = buildDrawable(SolidBgBuilder(bgColor))
                    }
                } else {
                    replyView.visibility = View.GONE
                }
            } else {
                replyView.isCurrentEntrance = isCurrentEntrance
                replyView.fullReplyText = replyView.buildReplyText(prefix, contentText)
                replyView.rawReplyText = replyView.buildReplyText(prefix, rawContent)
                EmojiViewHelper.checkEmoji(replyView.replyText)
                val fullReplyText = replyView.fullReplyText
                if (fullReplyText != null) {
                    // Uses the reply text's laid-out width, and computes the same screen-based
                    // width when the view has not been laid out yet.
                    replyView.textWidth = if (replyView.replyText?.width == 0) {
                        val scoreExp = replyView.scoreExp
                        val screenWidth: Int
                        val padding: Int
                        if (scoreExp != null && scoreExp.isCompact()) {
                            screenWidth = UIUtils.getScreenWidth(replyView.context) - 62.getDp()
                            padding = 24.getDp()
                        } else {
                            screenWidth = UIUtils.getScreenWidth(replyView.context)
                            padding = 24.getDp() * 2
                        }
                        screenWidth - padding
                    } else {
                        replyView.replyText?.width ?: 0
                    }
                    replyView.layoutReplyText(fullReplyText)
                    // Overflowing replies show the expand row and start collapsed; the others show
                    // the full text.
                    if (isOverflow == true) {
                        replyView.expandRow?.visibility = View.VISIBLE
                        replyView.expandRow?.let {
                            ViewUtils2.setClickListener(it, ACListenerS13S0100000_14(replyView, 49))
                        }
                        replyView.showCollapsed()
                    } else {
                        replyView.replyText?.text = replyView.fullReplyText
                        replyView.expandRow?.visibility = View.GONE
                    }
                }
                val bgColor = if (!TextUtils.isEmpty(skin?.style?.bgColor)) {
                    ViewUtils2.parseColor(skin?.style?.bgColor)
                } else {
                    ViewUtils2.getColor(2131099965, replyView.context)
                }
                replyView.background = buildDrawable(BorderBgBuilder(bgColor))
            }
            (findCachedView(R.id.ftt) as PoiMerchantReplyView).setOnExpandListener(ExpandListener(this, replyState))
            (findCachedView(R.id.ftt) as PoiMerchantReplyView).setOnReplyEntryClickListener(ReplyEntryClickListener(this))
        } else {
            findCachedView(R.id.ftt).visibility = View.GONE
        }

        // Top margin of the reply block depends on the scene and the experiments
        val replyContainer = findCachedView(R.id.ftt)
        val bundle = poiBundle
        val sceneEnabled = if (bundle != null && bundle.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.value) {
            SceneFlag.isEnabled()
        } else {
            true
        }
        // Example: not compact with the scene enabled gives 6dp, and the AB test takes 4dp off,
        // giving 2dp; the reply style with type 1 replaces this with 10dp, or 8dp when margins are
        // tight.
        var topMargin = if (notCompact) {
            (if (sceneEnabled) 6 else 8).getDp()
        } else if (sceneEnabled) {
            10.getDp()
        } else {
            12.getDp()
        }
        if (AbTestHelper.isEnabled()) {
            topMargin -= 4.getDp()
        }
        val marginConfig = this.config
        if (marginConfig != null && marginConfig.isReplyStyleEnabled()) {
            val marginFlowState = this.flowState
            if (marginFlowState != null && marginFlowState.type == 1) {
                val tightConfig = this.config
                topMargin = (if (tightConfig == null || !tightConfig.isTightMargin()) 10 else 8).getDp()
            }
        }
        val layoutParams = replyContainer.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin = topMargin
        }
        ViewUtils2.setLayoutParams(replyContainer, layoutParams)
    }

    /**
     * Builds the dish-click parameters from the bundle's mob params, using empty strings where the
     * bundle or a key is missing.
     */
    fun buildDishClickParams(ti: PoiUgcItem, rank: Int): JsonObject {
        return JsonObject().apply {
            poiBundle.run {
                addProperty("poi_enter_id", this?.enterId ?: "")
                addProperty("enter_from", this?.ugcMobParams?.get("enter_from") as? String ?: "")
                addProperty("enter_method", "click_subtitle_dish")
                addProperty("page_name", this?.ugcMobParams?.get("page_name") as? String ?: "")
                addProperty("poi_id", this?.poiId ?: "")
                addProperty(
                    "poi_backend_type",
                    this?.ugcMobParams?.get("poi_backend_type") as? String ?: "",
                )
                addProperty(
                    "poi_device_samecity",
                    this?.ugcMobParams?.get("poi_device_samecity") as? String ?: "",
                )
                addProperty(
                    "poi_enter_page",
                    this?.ugcMobParams?.get("poi_enter_page") as? String ?: "",
                )
                addProperty(
                    "poi_enter_method",
                    this?.ugcMobParams?.get("poi_enter_method") as? String ?: "",
                )
            }
            addProperty("tab_name", "comment_dish")
            addProperty("content_rank_index", rank)
            addProperty("rate_id", ti.getRateId().toString())
            addProperty(
                "previous_enter_from",
                poiBundle?.ugcMobParams?.get("enter_from") as? String ?: "",
            )
        }
    }

    fun sendCloseHintEvent(disappearType: String, commentPicStatus: String?) {
        // Sends the close-hint event at most once, since the shared flag stays set after the first
        // send.
        if (RateDiggHintState.isCloseHintSent) {
            return
        }

        val record = buildEventParams(model?.getData() as PoiUgcItem?)
        record.appendParam("disappear_type", disappearType)

        val hintRate = RateDiggHintState.hintRate
        // The hint fields are added only when a hint rate exists; hint_rate_order is this card's
        // position plus 1.
        if (hintRate != null) {
            val ti = model?.getData() as PoiUgcItem?
            record.appendParam(
                "is_hint_rate",
                if (ti?.getRateId() == hintRate.getRateId()) "1" else "0",
            )
            record.appendParam("hint_rate_id", hintRate.getRateId().toString())
            record.appendParam(
                "hint_rate_author_id",
                hintRate.getUserInfo()?.getUserStruct()?.getUserId() ?: "",
            )
            record.appendParam(
                "hint_rate_order",
                ((getSceneIndex(model?.getData() as PoiUgcItem?) ?: 0) + 1).toString(),
            )
            if (StringUtils.isNotEmpty(commentPicStatus)) {
                record.appendParam("comment_pic_status", commentPicStatus)
            }

            if (StringUtils.isNotEmpty(RateDiggHintState.hintCommentStatus)) {
                record.appendParam("hint_comment_status", RateDiggHintState.hintCommentStatus ?: "")
            }
        }

        ETKit.sendEvent("close_poi_comment_click_hint", record.builder())
        // 保证只发一次
        RateDiggHintState.isCloseHintSent = true
    }

    fun onAuthorHeadClick(context: Context, ti: PoiUgcItem) {
        EventJobBuilder().create()
            .withCallback(SharedEventCallback(this))
            .send(
                "click_poi_comment_author_head",
                buildEventParams(model?.getData() as PoiUgcItem?).builder(),
            )

        // enter_personal_detail is sent only when the schema exists and does not contain
        // "poi_lynx_comment_center".
        if (ti.getUserInfo()?.getSchema()?.contains("poi_lynx_comment_center") == false) {
            ETKit.sendEvent(
                "enter_personal_detail",
                EventMapBuilder.newBuilder()
                    .appendParam("enter_from", "poi_page")
                    .appendParam("enter_method", "click_head")
                    .appendParam("poi_enter_id", poiBundle?.enterId)
                    .builder(),
            )
        }

        // Anonymous authors only get a toast; otherwise the profile schema is opened with the
        // bundle's entry parameters appended, and a missing user info opens nothing.
        if (ti.isAnonymous()) {
            DmtToast.makeNeutralToast(context, R.string.awp)
                .show()
        } else {
            val userInfo = ti.getUserInfo() ?: return
            val poiEnterId = poiBundle?.enterId ?: ""
            val builder = Uri.parse(userInfo.getSchema()).buildUpon()
                .appendQueryParameter("poi_enter_id", poiEnterId)
                .appendQueryParameter(
                    "poi_enter_page",
                    poiBundle?.ugcMobParams?.get("poi_enter_page") as? String ?: "",
                )
                .appendQueryParameter(
                    "enter_from_merge",
                    poiBundle?.ugcMobParams?.get("enter_from_merge") as? String ?: "",
                )
                .appendQueryParameter(
                    "personal_enter_page",
                    poiBundle?.ugcMobParams?.get("personal_enter_page") as? String ?: "",
                )
                .appendQueryParameter(
                    "poi_enter_method",
                    poiBundle?.ugcMobParams?.get("poi_enter_method") as? String ?: "",
                )
                .appendQueryParameter(
                    "personal_enter_method",
                    poiBundle?.ugcMobParams?.get("personal_enter_method") as? String ?: "",
                )
                .appendQueryParameter(
                    "enter_from",
                    poiBundle?.ugcMobParams?.get("enter_from") as? String ?: "",
                )

            SmartRouter.buildRoute(context, builder.build().toString())
                .open()
        }
    }

    /**
     * 点赞/点踩响应后更新feed展示，同步 has_content_digged_by_request_user/has_content_buried_by_request_user/digged_count 到节点数据
     */
    fun updateRateState(ti: PoiUgcItem, zu: DiggActionType) {
        // Writes the new flags and count to the node's extra JSON and the bound item, rebinds the
        // digg bar with the action type so the matching switcher animates, tells the photo
        // decoration, then updates the other nodes.
        try {
            (model as? PoiUgcModel)?.getNode()?.getExtraData()?.getJsonData()
                ?.addProperty("has_content_digged_by_request_user", ti.isDigged())
            (model as? PoiUgcModel)?.getNode()?.getExtraData()?.getJsonData()
                ?.addProperty("has_content_buried_by_request_user", ti.isBuried())
            (model as? PoiUgcModel)?.getNode()?.getExtraData()?.getJsonData()
                ?.addProperty("digged_count", ti.getDiggCount())
            ((model as? PoiUgcModel)?.getData() as PoiUgcItem?)?.setDigged(ti.isDigged())
            ((model as? PoiUgcModel)?.getData() as PoiUgcItem?)?.setBuried(ti.isBuried())
            ((model as? PoiUgcModel)?.getData() as PoiUgcItem?)?.setDiggCount(ti.getDiggCount())
            ((model as? PoiUgcModel)?.getData() as PoiUgcItem?)?.let {
                bindDiggState(
                    it,
                    getSceneIndex(
                        (model as? PoiUgcModel)?.getData() as PoiUgcItem?,
                    ) ?: 0,
                    zu,
                )
                (findCachedView(R.id.glz) as RatePhotosView?)?.decorateView?.onDiggChanged(zu)
            }

            updateTreeNodes(ti)
        } catch (e: Exception) {
            // Fail safe. Just suppress exception.
        }
    }

    fun createTagSpan(
        s: String,
        bl: TextRange,
        model: UrlModel?,
    ): TextLinkSpan {
        // The first icon URL becomes the link icon; an empty url list makes get(0) throw.
        val foodImage = model?.urlList?.get(0)
        val textView = findCachedView(R.id.content) as TextView
        val linkConfig = TextLinkConfig().apply {
            textColor = Color.parseColor("#04498D")
            backgroundColor = Color.TRANSPARENT
            iconUrl = foodImage
            iconWidth = DimensUtilKt.getDp(14)
            iconHeight = DimensUtilKt.getDp(14)
            iconLeftMargin = DimensUtilKt.getDp(4)
            iconRightMargin = DimensUtilKt.getDp(4)
            iconPadding = DimensUtilKt.getDp(4)
        }
        // recFoodId is read back by bindText to build the tag click span.
        val extras = mutableMapOf(
            "recFoodId" to bl.getId(),
        )
        return TextLinkSpan(textView, s, linkConfig, extras)
    }

    /**
     * Rank 1 and 3 report click_type like, and 2 and 4 report cancel; the callback gets like for 1
     * and 2, and dislike for 3 and 4.
     */
    fun sendLikeEvent(rankDigg: Int, label: String, commentPicStatus: String?) {
        val params = buildEventParams(model?.getData() as PoiUgcItem?).apply {
            // 1、3 为点赞/点踩，2、4 为取消
            appendParam(
                "click_type",
                if (rankDigg != 1 && rankDigg != 3) "cancel" else "like",
            )

            this.appendParam("if_dislike_exist", 1)
            this.appendParam("comment_pic_status", commentPicStatus)
            this.appendParam(
                "is_hint_rate",
                if ((model?.getData() as PoiUgcItem?)?.getRateId() == RateDiggHintState.hintRate?.getRateId()) "1" else "0",
            )
            this.appendParam("is_first_click", if (RateDiggHintState.isFirstClick == true) "1" else "0")
        }
        EventJobBuilder().create()
            .withCallback(
                LikeEventCallback(
                    this,
                    when (rankDigg) {
                        1, 2 -> "like"
                        3, 4 -> "dislike"
                        else -> ""
                    },
                ),
            )
            .send(label, params.builder())
    }

    /**
     * @param commentPicStatus 评论图状态
     */
    fun toggleDigg(dig: Boolean, ti: PoiUgcItem, commentPicStatus: String?) {
        // The copy taken before any change is handed to the error consumer, so a failed request
        // can restore it.
        val rateV2BeforeChange = PoiUgcItem.copyOf(ti)
        val rankDigg: Int

        // 1: like, 2: cancel like, 3: dislike, 4: cancel dislike
        if (dig) {
            if (ti.isDigged()) {
                // if digged already, should cancel digg
                rankDigg = 2
            } else {
                rankDigg = 1
            }
        } else {
            if (ti.isBuried()) {
                // if bury already, should cancel bury
                rankDigg = 4
            } else {
                rankDigg = 3
            }
        }

        val labelButton = if (rankDigg != 1 && rankDigg != 2) {
            "click_poi_comment_dislike"
        } else {
            "click_poi_comment_like"
        }
        // The event and the optimistic state update run before the request; the update goes
        // through the bus to every registered card.
        sendLikeEvent(rankDigg, labelButton, commentPicStatus)
        updateDiggState(commentPicStatus, rankDigg, true, null)

        if (rankDigg == 1 || rankDigg == 3) {
            // Only new likes and dislikes vibrate, not cancellations.
            VibrateUtils.vibrate(20L)
        }

        // Without a rate id the local change stays and no request is sent.
        val rateIdV2 = ti.getRateId() ?: return

        val api = RetrofitService.getInstance()
            .createNewRetrofit(CommonConstants.API_URL_PREFIX_SI)
            .create(PoiCommentDiggApi::class.java)
        val operation = api.diggUgcItem(
            rateIdV2,
            ti.getRateType(),
            rankDigg,
            poiBundle?.from ?: "",
            poiBundle?.poiId ?: "",
        )

        // On success the subscriber gets the rank and the item; on failure the consumer gets the
        // earlier copy.
        RxUtils.applySchedulers(operation)
            .subscribe(
                DiggSubscriber(rankDigg, this, ti, commentPicStatus, dig),
                DiggErrorConsumer(this, rankDigg, commentPicStatus, rateV2BeforeChange, 1),
            )
    }

    fun bindText(ugcItem: PoiUgcItem, contentText: String, needAddShow: Boolean) {
        val sp = SpannableStringBuilder(contentText)

        // Default click span over the whole text
        val clickSpan = ClickableTextSpan(this)
        // By default the whole text is clickable, and every keyword match gets the highlight
        // color; a keyword whose pattern fails is skipped.
        val length = sp.length
        var colorSpanEnd = 0
        sp.setSpan(clickSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (ugcItem.highlightKeywords()?.isNotEmpty() == true) {
            ugcItem.highlightKeywords()?.forEach { keyword ->
                try {
                    val patternHighlightRegion = ViewUtils2.keywordPattern(keyword)

                    val pc = patternHighlightRegion.matcher(contentText)

                    while (pc.find()) {
                        val startIndex = pc.start()
                        val endIndex = pc.end()

                        val colorSpan = ForegroundColorSpan(getColor(2131099985))

                        sp.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } catch (e: Throwable) {
                }
            }
        }

        val richTextInfo = ugcItem.richText()?.info()

        if (richTextInfo != null) {
            // When ranges exist, the whole-text click span is removed and clickable parts are
            // rebuilt around the links.
            val hasRanges = richTextInfo.ranges().isNullOrEmpty().not()

            if (hasRanges) {
                sp.removeSpan(clickSpan)
            }

            // Folded text ends in "...", so ranges stop three characters early; for example, a
            // 50-character folded text gives end 47, and a range 40 to 60 becomes 40 to 47.
            val end = if (needAddShow) sp.length - 3 else sp.length

            richTextInfo.ranges()?.sortedWith(RangeComparator())?.forEach { range ->
                val start = range.start()
                val rangeEnd = range.end()

                if (start >= end) {
                    return@forEach
                }

                val validEnd = if (rangeEnd > end) end else rangeEnd

                val link = sp.subSequence(start, validEnd).toString()

                sp.setSpan(createTagSpan(link, range, richTextInfo.urlModel()), start, validEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Replace the text of each link span and make it clickable
            val spans = sp.getSpans(0, sp.length, TextLinkSpan::class.java).sortedWith(SpanOrderComparator(sp))
            // Each link span inserts its own content; the text before the first link gets a click
            // span, and each link gets a TagClickSpan that stops one character short of its end.
            spans.forEachIndexed { index, it ->
                val si = sp.getSpanStart(it)
                val ei = sp.getSpanEnd(it)
                if (si >= 0 && ei >= 0) {
                    sp.delete(si, ei)
                    it.insertInto(si, sp)
                    val newStart = sp.getSpanStart(it)
                    val newEnd = sp.getSpanEnd(it)
                    if (newStart < 0 || newEnd < 0) {
                        return@forEachIndexed
                    }
                    val recFoodId = it.params["recFoodId"] as? String ?: ""
                    if (colorSpanEnd == 0 && newStart > 0) {
                        sp.setSpan(ClickableTextSpan(this), colorSpanEnd, newStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    sp.setSpan(TagClickSpan(this, index, recFoodId, ugcItem), newStart, newEnd - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    colorSpanEnd = newEnd
                }
            }

            // Any text after the last link gets the plain click span.
            if (hasRanges && colorSpanEnd != sp.length) {
                sp.setSpan(ClickableTextSpan(this), colorSpanEnd, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        (findCachedView(R.id.content) as TextView?)?.text = sp
    }

    /**
     * Sets the digg/bury bar's texts, icons, margins, padding, click listeners and accessibility
     * from the style flags and the current action type.
     */
    fun bindActionViews(ugcItem: PoiUgcItem, position: Int, type: DiggActionType?) {

        // The text ids are held in IntRef objects so the accessibility delegates receive the ids
        // chosen below.
        val diggBarText = Ref.IntRef()
        diggBarText.element = 2131836798
        val buryBarText = Ref.IntRef()
        buryBarText.element = 2131836800
        val diggIconId = Ref.IntRef()
        diggIconId.element = 2131239661

        if (DiggStyleConfig.textVariant == 2) {
            diggBarText.element = 2131836799
            buryBarText.element = 2131836801
        }

        val diggAnimSource: String
        val diggInActiveId: Int
        val buryActiveId: Int
        val buryInActiveId: Int

        if (DiggStyleConfig.isV2Style()) {
            diggAnimSource = "poi_ugc_comment_digg_v2.json"
            diggIconId.element = 2131239677
            diggInActiveId = 2131239680
            buryActiveId = 2131239662
            buryInActiveId = 2131239665
        } else {
            diggAnimSource = "poi_ugc_comment_digg.json"
            diggInActiveId = 2131239729
            buryActiveId = 2131239636
            buryInActiveId = 2131239637
        }

        val diggBuryLayoutView = findCachedView(R.id.cgi)!!

        val smallTopMargin = if (followPage?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.code()) SceneFlag.isEnabled() else true

        // The aggregation style uses 8dp; otherwise 6dp or 8dp when not compact, and 10dp or 12dp
        // when compact, minus 2dp in the compact digg style.
        val imgPaddingTop = when {
            aggStyle?.isAggStyle() == true -> 8.getDp()
            notCompact -> if (smallTopMargin) 6.getDp() else 8.getDp()
            else -> if (smallTopMargin) 10.getDp() else 12.getDp()
        }

        val marginEnd = (if (notCompact) 12.getDp() else 16.getDp())
        val paddingOffset = if (DiggStyleConfig.isCompactStyle()) 2.getDp() else 0

        val diggLayoutParams = diggBuryLayoutView.layoutParams

        if (diggLayoutParams is ViewGroup.MarginLayoutParams) {
            diggLayoutParams.topMargin = imgPaddingTop - paddingOffset
            diggLayoutParams.marginEnd = marginEnd
        }

        ViewUtils2.setLayoutParamsSafely(diggBuryLayoutView, diggLayoutParams)

        val isMultiSku = flowState?.state == 1

        if (isMultiSku) {
            multiSkuTagView?.visibility = View.VISIBLE
            val countImagePadding = 4.getDp()
            val countImageVPadding = 1.getDp()
            diggBuryLayoutView.setPadding(countImagePadding, countImageVPadding, countImagePadding, countImageVPadding)

            diggBuryLayoutView.background = buildDrawable(DrawableBuilder())
        }

        val diggView = findCachedView(R.id.cgk) as PoiDiggBuryCountView

        // The switchers animate only when this bind comes from a digg action.
        val liked = type == DiggActionType.DIGG_RELATED

        diggView.setText(diggView.context.getString(diggBarText.element))
        diggView.setUsingIconSwitcher(liked)
        diggView.setShowCount(ugcItem.diggCount() > 0)
        diggView.setUsingCountSwitcher(liked)
        diggView.setCountFormat(CountFormatter())
        diggView.setClipChildren(false)
        diggView.setClipToPadding(false)
        diggView.iconSwitcher.currentView.scaleX = 1f
        diggView.iconSwitcher.currentView.scaleY = 1f

        // A digg action on a liked item plays a Lottie animation, from the configured files when
        // both names exist and otherwise from the bundled asset; a liked item with no action gets
        // a static icon.
        if (ugcItem.isDigged()) { /* is liked */
            if (liked) { /* current action is a digg */
                val suc = LottieSuccessListener(ugcItem, diggView)
                val fail = LottieFailureListener(ugcItem, diggView, this@PoiUgcFlowFeedView, diggIconId)

                if (StringUtils2.hasContent(content?.lottieConfig?.v2AnimName()) &&
                    StringUtils2.hasContent(content?.lottieConfig?.animName())) {
                    val fileName = if (DiggStyleConfig.isV2Style()) {
                        content?.lottieConfig?.v2AnimName()
                    } else {
                        content?.lottieConfig?.animName()
                    }

                    LottieLoader
                        .load(StringBuilderCache.release(StringBuilderCache.get().append("lotties/").append(fileName).append(".json")))
                        .addLoadCallback(LottieLoadCallback(suc, fail), true)
                } else {
                    val task = LottieCompositionFactory.fromAsset(diggView.context, diggAnimSource)
                    task.addListener(suc)
                    task.addFailureListener(fail)
                }
            } else {
                diggView.setIcon(loadImageDrawable(diggIconId.element))
            }
        } else {
            val inactiveIcon = ResourcesCompat.getDrawable(diggView.context.resources, diggInActiveId, null)
            diggView.setIcon(inactiveIcon)
        }

        diggView.setCount(ugcItem.diggCount())

        ViewUtils2.setSafeClickListener(diggView, DiggBuryClickListener(diggView, this, ugcItem, position, 0))

        if (notCompact) {
            val countImagePadding = 4.getDp()
            diggView.setPadding(countImagePadding, countImagePadding, countImagePadding, countImagePadding)
        } else if (DiggStyleConfig.isCompactStyle()) {
            val countImageHPadding = 8.getDp()
            val countImageVPadding = 4.getDp()
            diggView.setPadding(countImageHPadding, countImageVPadding, countImageHPadding, countImageVPadding)
            diggView.setBackgroundResource(2131239499)
        }

        // The bury view never shows a count; its text is set only when flowState exists and its
        // state is not 1.
        val buryView = findCachedView(R.id.afs) as PoiDiggBuryCountView

        val disliked = type == DiggActionType.BURY_RELATED

        val currentFlowState = flowState
        if (currentFlowState != null && currentFlowState.state != 1) {
            buryView.setText(buryView.context.getString(buryBarText.element))
        }
        buryView.setUsingIconSwitcher(disliked)
        buryView.setShowCount(false)
        buryView.setUsingCountSwitcher(false)
        buryView.setClipChildren(false)
        buryView.setClipToPadding(false)
        buryView.visibility = View.VISIBLE
        buryView.setIcon(if (ugcItem.isBuried()) ResourcesCompat.getDrawable(buryView.context.resources, buryActiveId, null) else ResourcesCompat.getDrawable(buryView.context.resources, buryInActiveId, null))
        ViewUtils2.setSafeClickListener(buryView, DiggBuryClickListener(buryView, this, ugcItem, position, 1))
        // Not compact: 4dp padding. Compact: the compact digg style adds padding and a background,
        // and the bury view always gets an 8dp start margin.
        if (notCompact) {
            val countImagePadding = 4.getDp()
            buryView.setPadding(countImagePadding, countImagePadding, countImagePadding, countImagePadding)
        } else {
            if (DiggStyleConfig.isCompactStyle()) {
                val countImageHPadding = 8.getDp()
                val countImageVPadding = 4.getDp()
                buryView.setPadding(countImageHPadding, countImageVPadding, countImageHPadding, countImageVPadding)
                buryView.setBackgroundResource(2131239499)
            }
            val buryLayoutParams = buryView.layoutParams

            if (buryLayoutParams is ViewGroup.MarginLayoutParams) {
                buryLayoutParams.marginStart = 8.getDp()
            }

            ViewUtils2.setLayoutParamsSafely(buryView, buryLayoutParams)
        }

        AccessibilityUtil.setAccessibilityDelegate(
            findCachedView(R.id.cgk),
            DiggAccessibilityDelegate(
                this,
                diggBarText
            )
        )

        AccessibilityUtil.setAccessibilityDelegate(
            findCachedView(R.id.afs),
            BuryAccessibilityDelegate(
                this,
                buryBarText
            )
        )

        // The bar's background view is hidden after every bind.
        val dividerView = findCachedView(R.id.cgm)
        dividerView?.visibility = View.GONE
    }

    /**
     * Without network it only shows a toast; a user who is not logged in is sent to login, with a
     * callback that carries the same arguments.
     */
    fun onDiggClick(isLongPressToBury: Boolean, item: PoiUgcItem, position: Int, source: String) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            DmtToast.makeNeutralToast(
                context, 2131823172
            ).show()
            return
        }

        Keva.getRepo("poi_repo")?.storeBoolean("has_show_digg_tip", true)
        if (!AccountProxyService.userService().isLogin()) {
            AccountProxyService.showLogin(
                ContextHelper.findActivity(this),
                "poi_page",
                "click_favorite_poi",
                null,
                LoginCallback(
                    position,
                    this,
                    item,
                    source,
                    isLongPressToBury
                )
            )
            return
        }
        // isLongPressToBury is passed as toggleDigg's dig flag, so true means digg and false means
        // bury, and source becomes the picture status.
        toggleDigg(isLongPressToBury, item, source)
    }

    fun updateDiggState(
        source: String?,
        actionType: Int,
        postToEventBus: Boolean,
        digCount: Int?
    ) {
        // Example with a count of 5: action 1 gives 6, digged and not buried; 2 gives 4; 3 on a
        // digged item gives 4 and buried; 4 only clears buried.
        val ugcItem = model?.itemData() as PoiUgcItem? ?: return

        val diggType = when (actionType) {
            1 -> {
                ugcItem.setDigged(true)
                ugcItem.setBuried(false)
                // A server count, when given, replaces the local count; decrements never go below
                // zero.
                ugcItem.setDiggCount(digCount ?: (ugcItem.diggCount() + 1))
                DiggActionType.DIGG_RELATED
            }
            2 -> {
                ugcItem.setDigged(false)
                ugcItem.setDiggCount(max(0, digCount ?: (ugcItem.diggCount() - 1)))
                DiggActionType.DIGG_RELATED
            }
            3 -> {
                if (ugcItem.isDigged()) {
                    ugcItem.setDiggCount(max(0, digCount ?: (ugcItem.diggCount() - 1)))
                }
                ugcItem.setDigged(false)
                ugcItem.setBuried(true)
                DiggActionType.BURY_RELATED
            }
            4 -> {
                ugcItem.setBuried(false)
                DiggActionType.BURY_RELATED
            }
            else -> return
        }

        // Without posting, only this card handles the event; posting sends it to every registered
        // card, this one included.
        if (postToEventBus.not()) {
            updateUgcItemEvent(UgcItemEvent(diggType.ordinal, ugcItem, source))
        } else {
            EventBusWrapper.post(UgcItemEvent(diggType.ordinal, ugcItem, source))
        }
    }
}
