/*
 * Builds and drives the header above a place's user comment list: a title card, an optional score
 * block and a container of impression tags and sort or filter options, all stacked in one vertical
 * LinearLayout. onCreate must run first, because it reads the bundle, detail, card style and skin
 * from the shared extraParams, creates the container and registers the data-center observers.
 * onBindData then builds the child views once from the bound model data, choosing the layout by
 * the bundle's scene type. Later selections flow back through updateSearchOption and selectTag,
 * which publish cache keys and tag indexes on named live-data channels that this class also
 * observes. Visibility callbacks measure the shown height to reveal the score block and send show
 * events.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.BottomDitoViewState
import X.CacheKeyCallback
import X.CacheKeyEvent
import X.CardStyle
import X.CardStyleMargins
import X.ColorParser
import X.CommentCountCalculator
import X.ContextProvider
import X.CreationIdProvider
import X.DefaultScrollRange
import X.GlobalLayoutListener
import X.ImpressionClickListener
import X.MoreTagClickListener
import X.NodeCollector
import X.PoiDitoSessionHelper
import X.PoiUgcAbTest
import X.PoiUgcCommentData
import X.PoiUgcCommentRouter
import X.PoiUgcCommentViewModel
import X.PoiUgcImpression
import X.PoiUgcImpressionType
import X.PoiUgcMediaViewFactory
import X.PoiUgcOptionType
import X.PoiUgcSceneType
import X.PoiUgcSearchOption
import X.PoiUgcSortFilterOption
import X.PoiUgcSortType
import X.PoiUgcTagContainer
import X.PoiUgcUtils
import X.ScoreViewClickListener
import X.ScoreViewParams
import X.SkinStyle
import X.TagClickListener
import X.TitleBgDrawableFactory
import X.TitleDividerDrawable
import X.ViewBgDrawableFactory
import X.ViewPostHelper
import X.ViewUtils

import Y.ACListenerS13S0100000_14
import Y.ImpressionTagClickListener
import Y.CommentTitleScoreClickListener

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.bdp.bdpbase.util.UIUtils as BdpUIUtils
import com.bytedance.commerce.base.dimens.dp
import com.bytedance.commerce.base.drawable.drawable
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.google.gson.GsonBuilder
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.base.utils.ScreenUtils
import com.ss.android.ugc.aweme.compat.nullable.Observer as CompatObserver
import com.ss.android.ugc.aweme.i18n.I18nUiKit
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcImpressionItemView
import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView
import com.ss.android.ugc.aweme.poi.ui.detail.component.PoiUgcCommentTitle
import com.ss.android.ugc.effectmanager.common.utils.MD5Utils
import com.ss.android.ugc.effectmanager.common.utils.toMap
import com.ss.android.ugc.lifeservices.R

import org.json.JSONException
import org.json.JSONObject

import kotlin.math.roundToInt

/**
 * Dito view whose model data is read as PoiUgcCommentData; the secondary constructor passes a null
 * attribute set and a zero style.
 */
class PoiUgcCommentHeaderView(context: Context, attrs: AttributeSet?,
    defStyleAttr: Int) : BaseDitoView<PoiUgcCommentViewModel>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    /**
     * Vertical stack that receives the title, the score divider and view, and the tag container in
     * that order; it is created in onCreate, so it must exist before onBindData adds to it.
     */
    private lateinit var containerLayout: LinearLayout

    /**
     * Created only in scenes that are neither SPU_UGC_LIST, STAFF nor an enabled POI_UGC_LIST, so
     * it stays null elsewhere and every use goes through a safe call.
     */
    private var commentTitle: PoiUgcCommentTitle? = null

    /**
     * Exposed as a plain field so that the listener objects created in onBindData can reach the
     * same tag container.
     */
    @JvmField
    var tagsView: PoiUgcTagContainer? = null

    private var scoreView: PoiUgcScoreView? = null

    /**
     * These four values are copied from ditoViewModel.extraParams in onCreate and stay null when
     * the stored value has a different type.
     */
    private var poiBundle: PoiBundle? = null

    private var poiDetail: PoiDetail? = null

    private var cardStyle: CardStyle? = null

    private var skinStyle: SkinStyle? = null

    /**
     * Set on the first bind that carries non-null data; a bind with null model data leaves this
     * null, so the next bind runs the whole build again.
     */
    private var commentData: PoiUgcCommentData? = null

    /**
     * Last key seen on the poi_ugc_cache_key channel; updateSearchOption treats an empty value as
     * the default state and publishes a key early.
     */
    private var lastCacheKey = ""

    /**
     * Latch that lets onStatusCompleteShow send the module show event at most once per view
     * instance.
     */
    private var moduleReported = false
    /**
     * Latch that limits the impression and tag show reports to the first complete show.
     */
    private var impressionReported = false

    /**
     * Height of the bottom view, kept only while that view reports status 1; updateScoreVisibility
     * subtracts the part of it that overlaps the header.
     */
    private var bottomViewHeight = 0
    /** 状态栏高度 */
    private val statusBarHeight = ScreenUtils.getStatusBarHeight()
    /** 屏幕高度 */
    private val screenHeight = UIUtils.getScreenHeight(ContextProvider.getContext(this))

    /**
     * Parses the bottom view status payload; the payload must be non-null, because the first read
     * asserts it.
     */
    private val bottomViewStatusObserver = CompatObserver<JSONObject> { json ->
        val bottomViewHeight = json!!.optInt("key_height_bottom_view")
        val status = json.optInt("key_status_bottom_view")
        // Any status other than 1 counts as hidden, for example status 0 with a height of 180
        // stores 0, so nothing is subtracted.
        this.bottomViewHeight = when (status) {
            1 -> bottomViewHeight
            else -> 0
        }
    }

    /**
     * Index saved by the on_select_ugc_tag observer; 0 doubles as unset, so a saved 0 never
     * overrides the index found by the init_select_tag lookup.
     */
    @JvmField
    var selectedTagIndex: Int = 0

    /**
     * Set by the event_update_ugc_tag observer when the body node collects no children.
     */
    @JvmField
    var hasNoContent: Boolean = false

    /**
     * Last shown height passed to onViewShow; the explicit getter and setter below read and write
     * this same field.
     */
    @JvmField
    var lastShowHeight: Int = 0

    fun getLastShowHeight() : Int {
        return lastShowHeight
    }

    fun setLastShowHeight(lastShowHeight : Int) {
        this.lastShowHeight = lastShowHeight
    }

    /**
     * Builds all child views from the model data; it runs only once real data has been stored, and
     * each later bind returns early.
     */
    override fun onBindData() {
        super.onBindData()
        if (commentData != null) {
            return
        }
        val data = model?.modelData as PoiUgcCommentData?
        commentData = data
        // SPU_UGC_LIST and STAFF scenes skip the title entirely and go straight to the score and
        // tag sections.
        if (poiBundle?.ugcSceneType != PoiUgcSceneType.SPU_UGC_LIST.code &&
            poiBundle?.ugcSceneType != PoiUgcSceneType.STAFF.code) {
            // In the enabled POI_UGC_LIST scene no title view is created; instead the existing
            // dito title is recoloured, and the header background is changed when a score node
            // exists.
            if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.code &&
                PoiUgcUtils.isUgcEnabled(ditoViewModel)) {
                // Lookup failures are swallowed, so a missing title view or root leaves the colour
                // unchanged.
                runCatching {
                    ViewUtils.findDitoView<DmtTextView>(R.id.title, ditoViewModel.rootHolder.rootView)
                            ?.setTextColor(ViewUtils.getColor(2131099996, context))
                }
                if (ditoViewModel.nodes["poi_ugc_score_view_lynx"]?.node != null || ditoViewModel.nodes["poi_ugc_score_view"]?.node != null) {
                    // Reads bizParams.pure_bg from the toolbar node's JSON; any missing level or
                    // wrong type gives null, which falls back to the literal colour.
                    val pureBg = runCatching {
                        ditoViewModel.nodes["comment_center_toolbar"]?.node?.data?.jsonData?.getAsJsonObject("bizParams")?.getAsJsonPrimitive("pure_bg")?.asString
                    }.getOrNull()
                    setBackgroundColor(ViewUtils.parseColor(pureBg ?: "#F5F7F8"))
                }
            } else {
                // Every other scene builds its own title card, configured with the shared bundle
                // and skin before it is styled.
                val title = PoiUgcCommentTitle(context)
                commentTitle = title
                val style = cardStyle
                val bundle = poiBundle
                val skin = skinStyle
                title.poiBundle = bundle
                title.skinStyle = skin
                // Margins, paddings and radius come from the card style; the margin array is read
                // as start, top and end, and the padding array as start, top and end.
                val params = CardStyleMargins.getMargins(style)
                val paddings = CardStyleMargins.getPaddings(style)
                val radius = CardStyleMargins.getRadius(style)
                // Only the POI scene gets the top margin and the rounded background; a top margin
                // of 12 dp at density 3 becomes 36 px after rounding.
                if (bundle?.ugcSceneType == PoiUgcSceneType.POI.code) {
                    val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            params[1].toFloat(), ViewUtils.getResources().getDisplayMetrics()).roundToInt()
                    ViewUtils.setLayoutParams(title, layoutParams)
                    title.background = drawable(TitleBgDrawableFactory(title, radius))
                }

                // The inner container gets side margins only in the POI scene and zero elsewhere;
                // its padding is set in every scene that has a title, with the bottom padding
                // fixed at 0.
                val container = title.innerContainer
                if (container != null) {
                    val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    layoutParams.marginStart = if (title.poiBundle?.ugcSceneType == PoiUgcSceneType.POI.code) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            params[0].toFloat(), ViewUtils.getResources().getDisplayMetrics()).roundToInt() else 0
                    layoutParams.marginEnd = if (title.poiBundle?.ugcSceneType == PoiUgcSceneType.POI.code) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            params[2].toFloat(), ViewUtils.getResources().getDisplayMetrics()).roundToInt() else 0
                    ViewUtils.setLayoutParams(container, layoutParams)

                    container.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[0].toFloat(),
                            ViewUtils.getResources().getDisplayMetrics()).roundToInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[1].toFloat(),
                                    ViewUtils.getResources().getDisplayMetrics()).roundToInt(),
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddings[2].toFloat(),
                                    ViewUtils.getResources().getDisplayMetrics()).roundToInt(), 0)
                }

                // A repeat-texture skin tiles its texture into the frame background, and the
                // texture view must exist; otherwise the frame gets a divider drawable that uses
                // the same radius.
                if (PoiUgcMediaViewFactory.isRepeatTextureEnabled(skin)) {
                    val frameBackground = title.frameBackground
                    if (frameBackground != null && title.textureBg != null) {
                        PoiUgcMediaViewFactory.applyRepeatTexture(frameBackground, title.textureBg!!, skin)
                    }
                } else {
                    title.frameBackground?.background = drawable(TitleDividerDrawable(title, radius))
                }

                // A skin background URL is loaded into the avatar view, with the same drawable
                // used as the failure image; without a URL that drawable is set directly.
                if (skin?.imageSet?.backgroundUrl != null) {
                    val builder: LightenImageRequestBuilder = Lighten.load(UrlModelConverter.convert(skin.imageSet?.backgroundUrl))
                    builder.with(title.context)
                    builder.into(title.avatarView)
                    builder.failureImage(2131239727)
                    builder.display()
                } else {
                    title.avatarView?.setImageDrawable(ResourcesCompat.getDrawable(title.context.resources,
                            2131239727, null))
                }

                // The title is added before the score and tag sections, so it sits at the top of
                // the stack.
                containerLayout.addView(commentTitle)

                commentTitle?.let { titleView ->
                    // 评分是否展示，未展示时隐藏评分相关视图
                    var scoreShown = false
                    // A skin title image replaces the text title; in the text case a non-empty
                    // hint replaces whatever text the layout already shows.
                    if (titleView.skinStyle?.imageSet?.titleImageUrl != null) {
                        titleView.titleTextView?.visibility = View.GONE
                        titleView.titleImageView?.visibility = View.VISIBLE
                        val builder: LightenImageRequestBuilder = Lighten.load(UrlModelConverter.convert(titleView.skinStyle?.imageSet?.titleImageUrl))
                        builder.with(titleView.context)
                        builder.into(titleView.titleImageView)
                        builder.display()
                    } else {
                        titleView.titleTextView?.visibility = View.VISIBLE
                        titleView.titleImageView?.visibility = View.GONE
                        val hintText = data?.hintText
                        if (!hintText.isNullOrEmpty()) {
                            titleView.titleTextView?.text = hintText
                        }
                    }
                    // A missing count counts as 0, so the count and score section is skipped and
                    // the score views are hidden below.
                    val commentCount = data?.commentCount ?: 0
                    if (data != null && commentCount > 0) {
                        // Below five comments the count, divider, score text and score container
                        // are hidden; the texts are still filled, and setting scoreShown does not
                        // make them visible again.
                        if (commentCount < 5) {
                            titleView.countTextView?.visibility = View.GONE
                            titleView.countDivider?.visibility = View.GONE
                            titleView.scoreTextView?.visibility = View.GONE
                            titleView.scoreContainer?.visibility = View.GONE
                        }
                        titleView.countTextView?.text = titleView.context.getString(2131837133,
                                I18nUiKit.getDisplayCount(data.commentCount))
                        if (data.scoreText != null) {
                            // The span ends two characters before the end of the joined string and
                            // covers scoreText.length + 1 characters; with a score of 4.5 and a
                            // joined length of 8, the span runs from 2 to 6.
                            val scoreText = data.scoreText + titleView.context.getString(2131837141)
                            val spannable = SpannableString(scoreText)
                            val end = scoreText.length - 2
                            val start = end - (data.scoreText?.length ?: 0) - 1
                            // Levels 2, 3 and 4 use fixed colours; any other level uses the skin
                            // theme colour when one is set, and otherwise a default colour.
                            val color = when (data.scoreLevel) {
                                2 -> ViewUtils.getColor(2131099669, titleView.context)
                                3 -> ViewUtils.getColor(2131099671, titleView.context)
                                4 -> ViewUtils.getColor(2131099663, titleView.context)
                                else -> if (!TextUtils.isEmpty(titleView.skinStyle?.pageConfig?.themeColor)) {
                                    ColorParser.parseColor(titleView.skinStyle?.pageConfig?.themeColor)
                                } else {
                                    ViewUtils.getColor(2131099667, titleView.context)
                                }
                            }
                            ViewUtils.setSpan(spannable, ForegroundColorSpan(color), start, end, 33)
                            titleView.scoreTextView?.text = spannable
                            scoreShown = true
                        }
                    }
                    // With no score text, or with no data or comments, the divider and score
                    // container are hidden so the count stands alone.
                    if (!scoreShown) {
                        titleView.countDivider?.visibility = View.GONE
                        titleView.scoreContainer?.visibility = View.GONE
                    }
                    // The score container is clickable whenever it exists, even when it was hidden
                    // above.
                    titleView.scoreContainer?.let {
                        ViewUtils.setOnClick(it, CommentTitleScoreClickListener(it, titleView, data, 24))
                    }
                    titleView.subtitleTextView?.text = data?.subtitle
                    // The bottom divider is kept only in the POI scene; the event_update_ugc_tag
                    // observer can still hide it later when the body is empty.
                    if (titleView.poiBundle?.ugcSceneType != PoiUgcSceneType.POI.code) {
                        titleView.bottomDivider?.visibility = View.GONE
                    }
                    // Texture skins also take over the count text size, 12 sp when the skin gives
                    // none, and the skin typeface when it has one.
                    if (PoiUgcMediaViewFactory.isRepeatTextureEnabled(titleView.skinStyle)) {
                        titleView.countTextView?.textSize = (titleView.skinStyle?.imageSet?.countTextSize ?: 12).toFloat()
                        titleView.skinStyle?.typeface?.let { typeface ->
                            titleView.countTextView?.typeface = typeface
                        }
                    }
                }
                commentTitle?.let { ViewUtils.setOnClick(it, ACListenerS13S0100000_14(this, 85)) }
            }
        }

        // The score block is built only when the data carries a score model, in any scene, and it
        // always follows the title.
        val scoreData = commentData
        if (scoreData?.scoreModel != null) {
            val view = PoiUgcScoreView(context)
            scoreView = view
            val scoreViewParams = ScoreViewParams()
            // The left parameter takes the card margins and the right parameter takes the card
            // paddings, both as the raw arrays from CardStyleMargins.
            scoreViewParams.left = CardStyleMargins.getMargins(cardStyle)
            scoreViewParams.right = CardStyleMargins.getPaddings(cardStyle)
            view.bindParams(poiBundle, scoreViewParams, false)
            scoreView?.bindScore(scoreData.scoreModel)
            //分割线
            val divider = View(context)
            divider.setBackgroundColor(ViewUtils.getColor(2131099964, divider.context))
            containerLayout.addView(divider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                    ViewUtils.getResources().getDisplayMetrics()).roundToInt()))

            containerLayout.addView(scoreView)
            // Hands this header to a ScoreViewClickListener, queued through ViewPostHelper.post on
            // the score view.
            scoreView?.let { ViewPostHelper.post(it, ScoreViewClickListener(this)) }
        }
        // The tag container is skipped only when both the impressions and the options lists are
        // present and empty; null data or a null list still creates it.
        val tagData = commentData
        if (tagData == null || tagData.impressions?.isEmpty() != true ||
            tagData.sortFilterOptions?.isEmpty() != true) {
            tagsView = PoiUgcTagContainer(context)
            containerLayout.addView(tagsView)
            tagsView?.let { container ->
                val skin = skinStyle
                container.poiBundle = poiBundle
                container.extraParams = ditoViewModel.extraParams
                container.skinStyle = skin
                // Same texture rule as the title: tile the texture when the skin enables it and
                // the texture view exists, otherwise use a flat colour.
                if (PoiUgcMediaViewFactory.isRepeatTextureEnabled(skin)) {
                    val frameBackground = container.frameBackground
                    if (frameBackground != null && container.textureBg != null) {
                        PoiUgcMediaViewFactory.applyRepeatTexture(frameBackground, container.textureBg!!, skin)
                    }
                } else {
                    container.setBackgroundColor(ViewUtils.getColor(2131099964, container.context))
                }
            }
            tagsView?.let { container ->
                container.commentData = tagData
                if (tagData != null) {
                    // Builds one item view per impression, binds it with its index, and only then
                    // adds all of them to the items container.
                    val impressions = tagData.impressions
                    if (!impressions.isNullOrEmpty()) {
                        container.itemsContainer?.visibility = View.VISIBLE
                        container.impressionDivider?.visibility = View.VISIBLE
                        val itemViews = impressions.mapIndexed { index, impression ->
                            val itemView = PoiUgcImpressionItemView(container.context, container.poiBundle)
                            val itemBundle = itemView.poiBundle
                            // Grid style is forced on outside SPU_UGC_LIST; inside that scene the
                            // AB test decides.
                            val gridStyle = if (itemBundle?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.code) {
                                PoiUgcAbTest.isGridStyle()
                            } else {
                                true
                            }
                            // Only the first impression can be highlighted, only with positive
                            // sentiment, and never in grid style.
                            var highlight = index == 0 &&
                                    impression.sentimentType == PoiUgcImpressionType.POI_UGC_IMPRESSION_SENTIMENT_POS.code
                            if (gridStyle) {
                                highlight = false
                            }
                            itemView.bind(impression, highlight, container.skinStyle)
                            ViewUtils.setOnClick(itemView, ImpressionTagClickListener(container, impression, itemView, index, 6))
                            itemView
                        }
                        for (itemView in itemViews) {
                            // Grid items get a fixed width of one third of the row: with a screen
                            // 1080 px wide at density 3, (1080 - 2 × 48 - 2 × 24) / 3 = 312 px.
                            val params = if (container.poiBundle?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.code &&
                                !PoiUgcAbTest.isGridStyle()) {
                                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            } else {
                                // 宽度为 (屏幕宽度 - 2 × 16dp - 2 × 8dp) / 3
                                val sidePadding = BdpUIUtils.dip2Px(container.context, 16.0f)
                                val spacing = BdpUIUtils.dip2Px(container.context, 8.0f)
                                val screenWidth = BdpUIUtils.getScreenWidth(container.context).toFloat()
                                ViewGroup.MarginLayoutParams(((screenWidth - sidePadding * 2 - spacing * 2) / 3).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                            }
                            container.itemsContainer?.addView(itemView, params)
                        }
                    }
                    val options = tagData.sortFilterOptions
                    if (!options.isNullOrEmpty()) {
                        container.optionsLayout?.visibility = View.VISIBLE
                        // The score experiment applies only in POI_UGC_LIST and only when
                        // extraParams holds an Int above 0 under experiment_ugc_score; any other
                        // type counts as off.
                        val scoreExperiment = if (container.poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.code) {
                            val experiment = container.extraParams?.get("experiment_ugc_score")
                            experiment is Int && experiment > 0
                        } else {
                            false
                        }
                        // Outside the POI scene, with no impressions and no experiment, the
                        // options are stacked vertically and the divider and the more button are
                        // hidden.
                        if (container.poiBundle?.ugcSceneType != PoiUgcSceneType.POI.code &&
                            tagData.impressions.isNullOrEmpty() && !scoreExperiment) {
                            container.optionsDivider?.visibility = View.GONE
                            container.moreContainer?.visibility = View.GONE
                            container.verticalOptionsContainer?.visibility = View.VISIBLE
                            for (optionView in container.createOptionViews(tagData)) {
                                container.verticalOptionsContainer?.addView(optionView)
                            }
                        } else {
                            // The experiment clears the horizontal margins of the options row, so
                            // the option margins set below supply the side spacing.
                            if (scoreExperiment) {
                                container.moreContainer?.visibility = View.GONE
                                val layoutParams = container.optionsLayout?.layoutParams as? LinearLayout.LayoutParams
                                container.optionsLayout?.let { optionsLayout ->
                                    layoutParams?.apply {
                                        marginStart = 0
                                        marginEnd = 0
                                        leftMargin = 0
                                        rightMargin = 0
                                    }
                                    ViewUtils.setLayoutParams(optionsLayout, layoutParams)
                                }
                            } else {
                                container.moreContainer?.visibility = View.VISIBLE
                            }
                            // The row spacing depends on the experiment: with three options, the
                            // first gets 16 dp before it, and the gaps are 8 dp with 16 dp after
                            // the last; without the experiment the last option gets 36 dp after
                            // it.
                            container.createOptionViews(tagData).forEachIndexed { index, optionView ->
                                val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                if (scoreExperiment) {
                                    params.marginStart = if (index == 0) 16.dp else 0
                                    params.marginEnd = (if (index == options.size - 1) 16 else 8).dp
                                } else {
                                    params.marginEnd = (if (index == options.size - 1) 36 else 8).dp
                                }
                                container.optionsContainer?.addView(optionView, params)
                            }
                        }
                        // Texture skins always hide the more button, even after the branches above
                        // made it visible.
                        if (PoiUgcMediaViewFactory.isRepeatTextureEnabled(container.skinStyle)) {
                            container.moreContainer?.visibility = View.GONE
                        }
                        container.moreContainer?.let {
                            ViewUtils.setOnClick(it, ACListenerS13S0100000_14(container, 188))
                        }
                    }
                }
            }
            // In the enabled POI_UGC_LIST scene with a score node, the tag container gets a
            // drawable background built from a colour and this header.
            if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.code &&
                PoiUgcUtils.isUgcEnabled(ditoViewModel)) {
                if (ditoViewModel.nodes["poi_ugc_score_view_lynx"]?.node != null || ditoViewModel.nodes["poi_ugc_score_view"]?.node != null) {
                    val bgColor = ViewUtils.getColor(2131099964, context)
                    tagsView?.background = drawable(ViewBgDrawableFactory(bgColor, this))
                }
            }

            // All three click handlers capture tagData as it was at bind time, which may be null.
            tagsView?.setTagClick(TagClickListener(this, tagData))

            tagsView?.setImpressionClick(ImpressionClickListener(this, tagData))

            tagsView?.setMoreTagClick(MoreTagClickListener(this, tagData))
        }

        // Applies the initial selection that comes in on init_select_tag: an impression is matched
        // by ID, a sort or filter option by type plus its sort or filter value.
        dataCenter.getLiveData(1, "init_select_tag")
            .observe(this, Observer {
                val json = it as JSONObject
                val optionType = json.optInt("option_type")
                val sortBy = json.optInt("sort_by")
                val filterBy = json.optInt("filter_by")
                val impressionId = json.optLong("impression_id")
                if (optionType == PoiUgcOptionType.IMPRESSION.code) {
                    // A missing impression list gives -1, so nothing is selected.
                    val index = commentData?.impressions?.indexOfFirst { impression ->
                        impression.impressionId == impressionId
                    } ?: -1
                    if (index != -1) {
                        tagsView?.setSelectedImpression(index)
                    }
                } else if (optionType == PoiUgcOptionType.SORT_BY.code || optionType == PoiUgcOptionType.FILTER_BY.code) {
                    // The options are read again from the model rather than from commentData, and
                    // the observer returns early when the model has none.
                    val options = (model?.modelData as PoiUgcCommentData?)?.sortFilterOptions ?: return@Observer
                    var index = if (optionType == PoiUgcOptionType.SORT_BY.code) {
                        options.indexOfFirst { option ->
                            option.optionType == PoiUgcOptionType.SORT_BY.code && option.sortBy == sortBy
                        }
                    } else {
                        options.indexOfFirst { option ->
                            option.optionType == PoiUgcOptionType.FILTER_BY.code && option.filterBy == filterBy
                        }
                    }
                    // A match is required before a saved selection can replace it; with a saved
                    // index of 2, a matching option at index 0 still leads to selectTag(2).
                    if (index != -1) {
                        // 已有选中的标签时优先使用
                        if (selectedTagIndex != 0) {
                            index = selectedTagIndex
                        }
                        tagsView?.selectTag(index)
                    }
                }
            })
        // The POI scene always starts with the first tag selected, whatever the channel delivers
        // later.
        if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI.code) {
            tagsView?.selectTag(0)
        }
    }

    /**
     * Reads the shared extraParams, builds the vertical container and wires every channel
     * observer; onBindData relies on all of this.
     */
    override fun onCreate() {
        super.onCreate()
        containerLayout = LinearLayout(context).apply {
            //获取PoiBundle
            val poiBundle = ditoViewModel.extraParams["poi_bundle"]
            // Each value stays null unless the stored object has the expected type, so a missing
            // or mistyped entry never throws here.
            this@PoiUgcCommentHeaderView.poiBundle = if (poiBundle is PoiBundle) {
                poiBundle
            } else {
                null
            }
            //获取poiDetail
            val poiDetail = ditoViewModel.extraParams["poi_detail"]
            this@PoiUgcCommentHeaderView.poiDetail = if (poiDetail is PoiDetail) {
                poiDetail
            } else {
                null
            }
            val cardStyle = ditoViewModel.extraParams["card_style"]
            this@PoiUgcCommentHeaderView.cardStyle = if (cardStyle is CardStyle) {
                cardStyle
            } else {
                null
            }

            val skinStyle = ditoViewModel.extraParams["skin_style"]
            this@PoiUgcCommentHeaderView.skinStyle = if (skinStyle is SkinStyle) {
                skinStyle
            } else {
                null
            }
            orientation = LinearLayout.VERTICAL
        }
        addView(containerLayout)
        //添加布局监听
        viewTreeObserver?.let { ViewUtils.addOnGlobalLayoutListener(it, GlobalLayoutListener(this)) }
        // Handles a tag selection, which selectTag also publishes: a valid index is saved, applied
        // to the tag container and echoed as the option text on the current-tag channel.
        dataCenter.getLiveData(1, "on_select_ugc_tag")
            .observe(this, Observer {
                // A missing data key gives -1, which is ignored.
                val selectedIndex = (it as JSONObject).optInt("data", -1)
                if (selectedIndex != -1) {
                    selectedTagIndex = selectedIndex
                    tagsView?.selectTag(selectedIndex)
                    // The text is null when the index is past the end of the options list.
                    val selectedImpressionText = (model?.modelData as PoiUgcCommentData?)?.sortFilterOptions?.getOrNull(selectedIndex)?.text
                    dataCenter.getLiveData(1, "live_data_current_tag_impression").value =
                        JSONObject().put("text", selectedImpressionText)
                }
            })
        // Runs after a tag update: it reduces the count shown on the selected impression by one,
        // refreshes the selected tags and checks whether the body still has content.
        dataCenter.getLiveData(1, "event_update_ugc_tag")
            .observe(this, Observer {
                tagsView?.let { container ->
                    container.itemsContainer?.let { items ->
                        for (i in 0 until items.childCount) {
                            // Only the first selected impression item is changed; the loop stops
                            // after it even when its count is already 0.
                            val child = container.itemsContainer?.let { flow -> ViewUtils.getChildAt(i, flow) }
                            if (child is PoiUgcImpressionItemView && child.isItemSelected()) {
                                // 选中的印象数量减一后重新绑定
                                val count = child.impressionData?.count
                                // The count never goes below zero: a count of 3 becomes 2 and the
                                // item is rebound, while a count of 0 is left as it is.
                                if (count != null && count > 0) {
                                    child.impressionData?.count = count - 1
                                    child.impressionData?.let { impression ->
                                        child.bind(impression, child.highlighted, child.skinStyle)
                                    }
                                }
                                break
                            }
                        }
                    }
                    for (tagView in container.tagItemViews) {
                        if (tagView.isTagSelected()) {
                            tagView.updateTag()
                        }
                    }
                }
                val nodes: ArrayList<DitoTreeNode> = arrayListOf()
                // Collects the body node's children with NodeCollector; with no body node the list
                // stays empty, so the header is treated as having no content.
                ditoViewModel.nodes["body"]?.run {
                    DitoTreeNode.collect(nodes, NodeCollector(), this)
                }
                hasNoContent = nodes.isEmpty()
                if (nodes.isEmpty()) {
                    commentTitle?.bottomDivider?.visibility = View.GONE
                }
            })
        dataCenter.getLiveData(1, "top_ugc_recommend_view")
            .observe(this, Observer {
                // Publishes a bottom view offset of -(height - maxHeight + 1); with a header 800
                // px tall and a maximum of 120 px that gives -681.
                val maxHeight = (it as JSONObject).optInt("float_tag_view_height", 0)
                dataCenter.bottomViewLiveData.value = BottomDitoViewState(model, -(height - maxHeight + 1))
            })
        dataCenter.getLiveData(1, "poi_ugc_cache_key")
            .observe(this, Observer {
                // A null payload or a missing key stores an empty key, which puts
                // updateSearchOption back into its default-state path.
                lastCacheKey = (it as JSONObject?)?.optString("last_cache_key") ?: ""
            })
        dataCenter.getLiveData(1, "bottom_dito_view_status_changed")
            .observe(this, bottomViewStatusObserver)
    }

    /**
     * The parameter is the shown height despite its name; it is stored, used for the score reveal
     * and published on live_data_comment_header.
     */
    override fun onViewShow(alpha: Int) {
        super.onViewShow(alpha)
        lastShowHeight = alpha
        updateScoreVisibility(alpha)
        dataCenter.getLiveData(1, "live_data_comment_header")
            .value = JSONObject().put("show_height", alpha)
    }

    /**
     * 根据可见高度判断评分区域是否露出，露出时展示评分内容，用户滑动过时上报展示
     */
    fun updateScoreVisibility(alpha : Int) {
        // The full screen height includes the status bar, so an on-screen check covers the whole
        // display.
        val currentScreenHeight = screenHeight + statusBarHeight
        // With no score view, or before it exists, nothing happens.
        val scoreViewHeight = scoreView?.height ?: return
        val scoreViewBottom = scoreView?.bottom ?: return
        val scoreViewTop = scoreView?.top ?: return
        // Distance from the score view's bottom edge to the header's bottom edge; with a header
        // 600 px tall and a score view bottom at 300, it is 300.
        val screenTopForScoreView = height - scoreViewBottom
        val rect = Rect()
        getGlobalVisibleRect(rect)
        var showHeight = alpha
        // A negative height means the caller has not measured it, so the visible rectangle height
        // is used, and the method stops when the score view lies wholly above or below the screen.
        if (showHeight < 0) {
            showHeight = rect.height()
            val location = IntArray(2)
            scoreView?.let { ViewUtils.getLocationOnScreen(it, location) }
            val scoreViewScreenTop = location[1]
            if (scoreViewScreenTop + showHeight < 0 || scoreViewScreenTop > currentScreenHeight) {
                return
            }
        }
        // When the header's top is in the upper half of the screen, the visible height is compared
        // with the space below the score view: with a gap of 300 and a score view 200 tall, a
        // visible height of 400 reveals it and 500 or more also sends the show event.
        if (rect.top < screenHeight / 2) {
            var percent = showHeight
            // In the POI scene, the part of the header above the scroll range is taken off first:
            // with a range of 200 and a top at 150, 50 is subtracted.
            if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI.code) {
                val totalTopOfScreen = DefaultScrollRange.getScrollRange(context)
                if (rect.top < totalTopOfScreen) {
                    percent -= (totalTopOfScreen - rect.top)
                }
            }
            if (percent > screenTopForScoreView && percent < screenTopForScoreView + scoreViewHeight) {
                scoreView?.revealContent()
            }
            if (percent >= screenTopForScoreView + scoreViewHeight) {
                scoreView?.revealContent()
                // The show event is sent only after the user has scrolled, and sendShowEvent may
                // run on every qualifying call.
                if (ditoViewModel.extraParams["has_user_scroll"] == true) {
                    scoreView?.sendShowEvent()
                }
            }
        } else {
            // Otherwise the visible height is compared with the score view's top: with a top at
            // 100 and a view 200 tall, a height of 150 reveals it and 300 or more also sends the
            // event.
            var percent = showHeight
            // Example: a screen 2400 px tall, a bottom view 200 px tall and a header bottom at
            // 2300 overlap by 200 - 100 = 100 px, which is subtracted.
            if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI.code && rect.bottom > currentScreenHeight - bottomViewHeight) {
                // 扣除底部视图遮挡的部分
                percent -= (bottomViewHeight - (currentScreenHeight - rect.bottom))
            }
            if (percent > scoreViewTop && percent < scoreViewTop + scoreViewHeight) {
                scoreView?.revealContent()
            }
            if (percent >= scoreViewTop + scoreViewHeight) {
                scoreView?.revealContent()
                if (ditoViewModel.extraParams["has_user_scroll"] == true) {
                    scoreView?.sendShowEvent()
                }
            }
        }
    }

    /**
     * On the first complete show the impression and tag show events are reported, and after the
     * user has scrolled the module show event is reported once.
     */
    override fun onStatusCompleteShow() {
        super.onStatusCompleteShow()
        // 埋点上报
        if (!impressionReported) {
            // Each impression item is reported once per tag container, and the container's own
            // flag stops repeats even across rebinds.
            tagsView?.let { tagView ->
                if (tagView.impressionsShown.not()) {
                    tagView.itemsContainer?.run {
                        for (i in 0 until childCount) {
                            val child = tagView.itemsContainer?.let { ViewUtils.getChildAt(i, it) }
                            if (child is PoiUgcImpressionItemView) {
                                child.impression?.let { impression ->
                                    tagView.reportImpression("show_poi_impression_content", impression, "")
                                }
                            }
                        }
                    }
                    tagView.impressionsShown = true
                }
                tagView.reportShow()
                if (tagView.moreContainer?.visibility == View.VISIBLE) {
                    tagView.reportEvent("show_poi_comment_more")
                }
            }
            impressionReported = true
        }
        // The impression reports above do not need a user scroll, but the module event does; until
        // the user scrolls, later complete shows retry it.
        if (ditoViewModel.extraParams["has_user_scroll"] != true) {
            return
        }
        if (!moduleReported) {
            reportEvent("show_poi_comment_module", "")
            moduleReported = true
        }
    }

    override fun onUnBindData() {
        super.onUnBindData()
    }

    /**
     * Publishes a shown height of 0 so that listeners on the header channel do not keep the last
     * value while the page is paused.
     */
    override fun onPause() {
        super.onPause()
        // 重置展示高度
        dataCenter.getLiveData(1, "live_data_comment_header")
            .value = JSONObject().put("show_height", 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the score view's animations when the view is destroyed.
        scoreView?.cancelAnimations()
    }

    @Throws(JSONException::class)
    fun selectTag(index: Int) {
        // -1 is the not-found result of the index lookups in updateSearchOption, so it is dropped
        // before anything is selected or published.
        if (index == -1) {
            return
        }
        tagsView?.selectTag(index)
        dataCenter.getLiveData(1, "on_select_ugc_tag")
            .value = JSONObject().put("data", index)
    }

    /**
     * Sends an analytics event with the comment counts, place and group IDs, the number of shown
     * impressions, the bundle's event parameters, the extra JSON fields and the delivery flag.
     */
    fun reportEvent(event: String, clickMethod: String) {
        val args = EventMapBuilder.newBuilder().apply {
            appendParam("comment_count", commentData?.commentCount ?: 0)
            appendParam("valid_comment_cnt", commentData?.validCommentCount ?: 0)
            appendParam("poi_id", poiBundle?.poiId)
            appendParam("from_group_id", poiBundle?.awemeid)
            appendParam("impression_cnt", tagsView?.impressionsShowCount ?: 0)
            appendParam(poiBundle?.ugcMobParams)
            // An empty click method is left out rather than sent as an empty value.
            if (clickMethod != "") {
                appendParam("click_method", clickMethod)
            }
            // Any exception while parsing or converting the extra JSON leaves the extra map empty,
            // so the event is still sent.
            val extraJson = try {
                JSONObject(JSONTokenerGetter.get(commentData?.extraJson ?: "")).toMap() as? HashMap<String, Any?> ?: hashMapOf()
            } catch (e: Exception) {
                hashMapOf<String, Any?>()
            }
            extraJson.forEach {
                appendParam(it.key, it.value)
            }
            // The delivery flag comes from the session JSON for the bundle's session ID; with no
            // bundle, no session or no key it is sent as an empty string.
            val hasDelivery = poiBundle?.sessionId?.let { CreationIdProvider.getSessionJson(it) }
                ?.optString("has_delivery") ?: ""
            appendParam("has_delivery", hasDelivery)
        }.builder()
        ETKit.sendEvent(event, args)
    }

    /**
     * Turns a new sort, filter or impression choice into a search option and a cache key,
     * publishes both, updates the selection and records the option in extraParams.
     */
    fun updateSearchOption(filterSelected: Boolean, gallerySelected: PoiUgcSortFilterOption?, impressionSelected: PoiUgcImpression?) {
        // Nothing happens when nothing is selected and there is no first option to fall back to.
        if ((gallerySelected == null && impressionSelected == null) &&
                commentData?.sortFilterOptions?.getOrNull(0) == null) {
            return
        }

        // A pair whose second value is 0 stops the update before any key is published; a missing
        // pair lets it go ahead.
        val pair = dataCenter.pairLiveData.value as Pair<String, Int>?
        if (pair != null && pair.second == 0) {
            return
        }
        // 根据选中项计算新的option和缓存key
        val option: PoiUgcSearchOption
        val cacheKey: String
        // With no filter selected, the first option is used, or a server-default sort when there
        // are no options; the key is the MD5 of the option's string form, so equal options give
        // equal keys.
        if (!filterSelected) {
            val defaultOption = commentData
                    ?.sortFilterOptions.takeIf { it?.isNotEmpty() == true }
                    ?.get(0)
                    ?: PoiUgcSortFilterOption(PoiUgcOptionType.SORT_BY.code, sortBy = PoiUgcSortType.SERVER_DEFAULT.code)
            cacheKey = MD5Utils.getMD5String(defaultOption.toString())
            option = PoiUgcSearchOption(defaultOption.optionType, defaultOption.sortBy,
                    defaultOption.filterBy)
        } else if (impressionSelected != null) {
            cacheKey = MD5Utils.getMD5String(impressionSelected.toString())
            option = PoiUgcSearchOption(PoiUgcOptionType.IMPRESSION.code,
                    impressionId = impressionSelected.impressionId)
        } else {
            // This branch needs gallerySelected to be non-null, so a caller passing a selected
            // filter must supply a gallery option or an impression.
            cacheKey = MD5Utils.getMD5String(gallerySelected.toString())
            option = PoiUgcSearchOption(gallerySelected!!.optionType, gallerySelected.sortBy,
                    gallerySelected.filterBy)
        }
        val gson = GsonBuilder().disableHtmlEscaping().create()
        // cacheStr 构造
        val optionStr = gson.toJson(arrayOf(option))
        // 如若是默认状态，再更新一下缓存
        if (lastCacheKey == "") {
            val bundle = poiBundle
            if (bundle == null || bundle.optionType != 0) {
                // 查找与默认选项对应的标签，结果未使用
                when (bundle?.optionType) {
                    PoiUgcOptionType.IMPRESSION.code -> commentData?.impressions?.firstOrNull {
                        val current = poiBundle
                        current != null && it.impressionId == current.impressionId
                    }
                    PoiUgcOptionType.SORT_BY.code -> commentData?.sortFilterOptions?.firstOrNull {
                        val current = poiBundle
                        current != null && it.sortBy == current.sortBy
                    }
                    PoiUgcOptionType.FILTER_BY.code -> commentData?.sortFilterOptions?.firstOrNull {
                        val current = poiBundle
                        current != null && it.filterBy == current.filterBy
                    }
                }
            }
            // In this block the key is published before the cache request; it is published again
            // below, so the same key appears twice on the first call.
            dataCenter.getLiveData(1, "poi_ugc_cache_key")
                .value = JSONObject().put("last_cache_key", cacheKey)
        }

        // 将选择结果更新至memory缓存
        val sessionId = PoiDitoSessionHelper.getSessionId(model) ?: ""
        dataCenter.cacheKeyLiveData.value = CacheKeyEvent(cacheKey, CacheKeyCallback(this, sessionId, optionStr))
        dataCenter.getLiveData(1, "poi_ugc_cache_key").value = JSONObject().put("last_cache_key", cacheKey)
        dataCenter.getLiveData(1, "MEMORY_UGC_TAG").value = JSONObject()
                .put("MEMORY_UGC_TAG_TYPE", cacheKey)
        // The default choice selects tag 0; a gallery option not found in the list gives -1, which
        // selectTag ignores, and an impression is selected only when it is found.
        if (!filterSelected) {
            selectTag(0)
        } else {
            if (gallerySelected != null) {
                val idx = commentData?.sortFilterOptions?.indexOf(gallerySelected) ?: -1
                selectTag(idx)
            }
            if (impressionSelected != null) {
                val indexOf = commentData?.impressions?.indexOf(impressionSelected)
                if (indexOf != null && indexOf != -1) {
                    tagsView?.setSelectedImpression(indexOf)
                }
            }
        }

        // 记录当前的option
        ditoViewModel.extraParams["current_search_option"] = option
    }

    /**
     * openCommentPage copies the trace session ID and details of the place into the bundle, resets
     * the scroll count, opens the comment page through the router and then posts an empty payload
     * on ugc_comment_intent_action.
     */
    companion object {
        @JvmStatic
        fun openCommentPage(
            view: PoiUgcCommentHeaderView,
            scenePageType: Int? = null,
            commentPosition: Int? = null,
            commentCount: Int? = null,
            mGroupId: Long? = null,
            mClickMethod: String? = null
        ) {
            // A missing trace session ID becomes an empty string before it is written into the
            // bundle.
            val sessionId = (view.ditoViewModel.traceParams["dito_trace_session_id"] as String?) ?: ""
            view.poiBundle?.apply {
                this.sessionId = sessionId
                cityCode = view.poiDetail?.poiStruct?.cityCode
            }
            view.poiBundle?.apply {
                addressStr = view.poiDetail?.poiStruct?.getAddressStr()
            }
            view.poiBundle?.apply {
                // Display style defaults to 0 when there is no detail; the tile count is computed
                // from the view model and the detail.
                displayStyle = view.poiDetail?.displayStyle ?: 0
                commentTileCnt = CommentCountCalculator.calculate(view.ditoViewModel, view.poiDetail)
            }
            view.poiBundle?.apply {
                scrollCount = 0
            }
            // The router is called even when the bundle is null, in which case none of the updates
            // above were applied.
            PoiUgcCommentRouter.open(view.context, view.poiBundle, null, scenePageType, commentPosition, commentCount, mGroupId, mClickMethod)
            view.dataCenter.getLiveData(1, "ugc_comment_intent_action").value = JSONObject()
        }
    }
}
