/*
 * Binds one point-of-interest feed item into a single card and runs the card's feedback (dislike)
 * panel. The init block inflates the layout and finds the child views. onCreate applies the skin
 * background and subscribes to dataCenter live data. refreshData binds the item, installs click
 * and long-click listeners and builds the content description. Feedback requests go through one
 * shared "poi_coi_feedback" live data as JSON holding a position and a type. Every subscribed
 * card's feedBackObserver receives each request, opens the panel only on the card whose position
 * matches and closes it on the others; scroll and close-feedback events also hide it.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.coi

import X.CardLongClick
import X.CoiEventBuilders
import X.DislikeClickListener
import X.EmptyClick
import X.EmptyImageLongClick
import X.EmptyLongClick
import X.FirstDynamicClick
import X.FourthDynamicClick
import X.ImageLongClick
import X.ItemsLongClickHandler
import X.NoOpItemsLongClick
import X.RankDynamicClick
import X.ScreenMetrics
import X.ScrollEvent
import X.SecondDynamicClick
import X.SkinStyle2
import X.StringUtils2
import X.ThirdDynamicClick
import X.ViewUtils2

import Y.IndexedClickListener
import Y.ViewClickListener

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.image.DuxImageView
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.newdetail.component.feed.coi.feedback.CoiFeedBackView
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView
import com.ss.android.ugc.lifeservices.R

import org.json.JSONObject

class PoiCoiSingleFeedCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsCoiFeedView(context, attrs, defStyleAttr) {

    override val root: View
    override var coiStyle: String
    override var cardClickEventName: String
    var info: PoiCoiDynamicInfoView
    val imageView: PoiCoiImageView
    val leftImage: DuxImageView
    val rightImage: DuxImageView
    val dividerView: View
    val feedBackView: CoiFeedBackView
    /**
     * Holds the type string of the last feedback request that opened this card's panel. It stays
     * empty until one arrives.
     */
    var dislikeReason = ""
    val textureBgView: PoiRepeatTextureBgView
    val backgroundLayout: FrameLayout
    /**
     * Read in onCreate from the view model params under "skin_style". It is null when that entry
     * is absent or not a SkinStyle2, and then the default background colour and a null texture
     * manager are used.
     */
    var skinStyle: SkinStyle2? = null

    init {
        // Inflated with attachToRoot false, so every child below is looked up inside root rather
        // than inside this view.
        root = ViewUtils2.inflate(2131562580, LayoutInflater.from(context), this, false)

        coiStyle = "single_feed"
        cardClickEventName = "poi_coi_double_card_click"
        imageView = ViewUtils2.findView(R.id.fuj, root) as PoiCoiImageView
        info = ViewUtils2.findView(R.id.gra, root) as PoiCoiDynamicInfoView
        textureBgView = ViewUtils2.findView(R.id.jmu, root) as PoiRepeatTextureBgView
        backgroundLayout = ViewUtils2.findView(R.id.gf8, root) as FrameLayout
        dividerView = ViewUtils2.findView(R.id.gq_, root)
        leftImage = ViewUtils2.findView(R.id.fu5, root) as DuxImageView
        rightImage = ViewUtils2.findView(R.id.c6z, root) as DuxImageView
        feedBackView = ViewUtils2.findView(R.id.fcm, root) as CoiFeedBackView
    }

    override fun onCreate() {
        super.onCreate()
        //皮肤绑定
        skinStyle = ditoViewModel.getParamsMap()["skin_style"] as? SkinStyle2
        // Any exception thrown while reading or applying the skin colour is swallowed, which
        // leaves the background as it was.
        kotlin.runCatching {
            val bgColor = skinStyle?.pageConfig?.getBackgroundColor()
            backgroundLayout.setBackgroundColor(
                if (TextUtils.isEmpty(bgColor)) {
                    ViewUtils2.getColor(2131099964, context)
                } else {
                    ViewUtils2.parseColor(skinStyle?.pageConfig?.getBackgroundColor())
                }
            )
        }
        textureBgView.setManager(skinStyle?.textureManager)

        // Every card observing this key gets every request, so filtering by position happens in
        // feedBackObserver.
        dataCenter.getLiveData(1, "poi_coi_feedback")
            .observe(this, feedBackObserver)
        dataCenter.getScrollLiveData()
            .observe(this, dismissObserver)
        // A close request hides the panel only if it is currently shown.
        dataCenter.getCloseFeedbackLiveData().observe(this) {
            if (feedBackView.visibility == View.VISIBLE) {
                feedBackView.visibility = View.GONE
            }
        }
    }

    /**
     * removeObserver needs the same instances passed to observe in onCreate, which is why both
     * observers are kept in fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataCenter.getScrollLiveData()
            .removeObserver(dismissObserver)
        dataCenter.getLiveData(1, "poi_coi_feedback")
            .removeObserver(feedBackObserver)
    }

    override fun refreshData() {
        // All listeners are reinstalled on each refresh. Each dynamic view gets its own click
        // object wrapped with a distinct integer.
        imageView.setImageData(data, "poi_coi_single_feed_image")
        ViewUtils2.setOnClickListener(imageView, ViewClickListener(imageView, this, 33))
        info.bindInfo(data?.getCoiInfo())
        val firstClick = FirstDynamicClick(this)
        ViewUtils2.setOnClickListener(
            info.firstDynamicView,
            ViewClickListener(info.firstDynamicView, firstClick, 31)
        )
        val secondClick = SecondDynamicClick(this)
        ViewUtils2.setOnClickListener(
            info.secondDynamicView,
            ViewClickListener(info.secondDynamicView, secondClick, 36)
        )
        val rankClick = RankDynamicClick(this)
        // When isRank is false, no listener is set on the rank view here.
        if (info.isRank) {
            ViewUtils2.setOnClickListener(
                info.rankDynamicView,
                ViewClickListener(info.rankDynamicView, rankClick, 32)
            )
        }
        val thirdClick = ThirdDynamicClick(this)
        ViewUtils2.setOnClickListener(
            info.thirdDynamicView,
            ViewClickListener(info.thirdDynamicView, thirdClick, 35)
        )
        val fourthClick = FourthDynamicClick(this)
        ViewUtils2.setOnClickListener(
            info.fourthDynamicView,
            ViewClickListener(info.fourthDynamicView, fourthClick, 34)
        )

        // The divider shows only when the badge flag is true and the badge type is 1; null data
        // hides it.
        if (data?.getHasBadge() == true && data?.getBadge()?.getBadgeType() == 1) {
            dividerView.visibility = View.VISIBLE
        } else {
            dividerView.visibility = View.GONE
        }

        ViewUtils2.setOnClickListener(this, ViewClickListener(this, this, 37))

        // With a null or empty reason list, the dislike icon is hidden and the card, the info
        // items and the image get the Empty or NoOp long-click handlers instead of the ones built
        // with this card.
        if (data?.getFeedbackReasons().isNullOrEmpty()) {
            leftImage.visibility = View.GONE

            ViewUtils2.setOnLongClickListener(this, EmptyLongClick)
            info.setItemsLongClickListener(NoOpItemsLongClick())
            ViewUtils2.setOnLongClickListener(imageView, EmptyImageLongClick)
        } else {
            // With reasons present, both side images get click listeners, but only leftImage's
            // visibility is changed here.
            leftImage.visibility = View.VISIBLE

            ViewUtils2.setOnClickListener(leftImage, ViewClickListener(leftImage, this, 38))
            ViewUtils2.setOnClickListener(rightImage, ViewClickListener(rightImage, this, 39))

            ViewUtils2.setOnLongClickListener(this, CardLongClick(this))
            info.setItemsLongClickListener(ItemsLongClickHandler(this))
            ViewUtils2.setOnLongClickListener(imageView, ImageLongClick(this))
        }
        // Stays empty when data is null or when any step throws, because runCatching swallows the
        // error and logName is assigned only after buildString completes.
        var logName = ""
        if (data != null) {
            kotlin.runCatching {
                // Each missing item still leaves its separator. A card with only a name A and a
                // score of 4.5 reads A,评分4点5 followed by eight full-width commas.
                logName = buildString {
                    append(data?.getPoiInfo()?.getPoiName() ?: "").append(',')
                    append(
                        formatScore(
                            data?.getCoiInfo()?.getEvaluationItems()
                                ?.firstOrNull { it.getKey() == "evaluation_score" }?.getValue()
                                ?: ""
                        )
                    ).append('，')
                    append(
                        data?.getCoiInfo()?.getEvaluationItems()
                            ?.firstOrNull { it.getKey() == "evaluation_desc" }?.getValue() ?: ""
                    ).append('，')
                    append(
                        data?.getCoiInfo()?.getEvaluationItems()
                            ?.firstOrNull { it.getKey() == "evaluation_num" }?.getValue() ?: ""
                    ).append('，')
                    append(
                        data?.getCoiInfo()?.getPoiItems()
                            ?.firstOrNull { it.getKey() == "poi_type" }?.getValue() ?: ""
                    ).append('，')
                    append(
                        data?.getCoiInfo()?.getPoiItems()
                            ?.firstOrNull { it.getKey() == "poi_location" }?.getValue() ?: ""
                    ).append('，')
                    append(
                        data?.getCoiInfo()?.getPoiItems()
                            ?.firstOrNull { it.getKey() == "ave_price" }?.getValue() ?: ""
                    ).append('，')
                    append("${data?.getCoiInfo()?.getTagText() ?: ""}，")
                    append("${data?.getPoiInfo()?.getDistanceText() ?: ""}，")
                    // The group-buy part is added only for a non-empty list, and its price and
                    // name are appended with no separator between them.
                    if (data?.getCoiInfo()?.getGroupBuyItems()?.isNotEmpty() == true) {
                        append("团购")
                        append(
                            data?.getCoiInfo()?.getGroupBuyItems()
                                ?.firstOrNull { it.getKey() == "spu_price" }?.getValue() ?: ""
                        )
                        append(
                            data?.getCoiInfo()?.getGroupBuyItems()
                                ?.firstOrNull { it.getKey() == "spu_name" }?.getValue() ?: ""
                        )
                    }
                }
            }
        }
        // Assigned even when empty, so a description from an earlier bind is cleared.
        root.contentDescription = logName
    }

    /**
     * Only a positive score with a decimal point gives text. For "4.5" the result is 评分4点5. "0"
     * gives an empty string, and so do "abc" and "4", because the parse error or the missing
     * parts[1] is caught.
     */
    fun formatScore(score: String): String {
        return kotlin.runCatching {
            if (score.toDouble() > 0.0) {
                val parts = score.split('.')
                "评分" + parts[0] + "点" + parts[1]
            } else {
                ""
            }
        }.getOrDefault("")
    }

    /**
     * Posts to the shared live data, so this card and every other subscribed card receive the
     * request.
     */
    fun sendFeedbackEvent(type: String) {
        dataCenter.getLiveData(1, "poi_coi_feedback").value = JSONObject().apply {
            put("position", position)
            put("type", type)
        }
    }

    /**
     * Ignores the event's contents: any scroll event hides an open panel.
     */
    val dismissObserver = Observer<ScrollEvent> {
        if (this.feedBackView.visibility == View.VISIBLE) {
            this.feedBackView.visibility = View.GONE
        }
    }

    val feedBackObserver = Observer<JSONObject> {
        // The !! throws if a null value is posted. With org.json, a missing position reads as 0
        // and a missing type reads as an empty string.
        val position = it!!.optInt("position")
        val type = it.optString("type")
        // Opens only for this position, only while the panel is hidden and only when reasons
        // exist. A repeated request while the panel is open falls through and changes nothing,
        // since the position matches.
        if (position == this.position && feedBackView.visibility == View.GONE
            && !data?.getFeedbackReasons().isNullOrEmpty()
        ) {
            val reasons = data?.getFeedbackReasons()
            val clickListener = DislikeClickListener(this)
            if (reasons.isNullOrEmpty()) {
                feedBackView.visibility = View.GONE
            } else {
                // two cells share the screen width minus the side margins
                val cellWidth = (ScreenMetrics.getScreenWidth() -
                        UIUtils.dip2Px(feedBackView.context, 76.0f)) / 2
                val cells = feedBackView.cellViews
                if (cells != null) {
                    // Cells past the reason count become INVISIBLE, keeping their space, and get
                    // EmptyClick. Reasons past the cell count are never shown: with 5 reasons and
                    // 4 cells, the fifth is dropped.
                    for (i in 0 until cells.size) {
                        if (i < reasons.size) {
                            val reason = reasons[i]
                            val cell = cells[i]
                            cell.visibility = View.VISIBLE
                            if (StringUtils2.isNotEmpty(reason.getTitle())) {
                                val titleView = cell.titleView
                                titleView.text = reason.getTitle()
                                // The weight-taking Typeface.create overload exists from API 28.
                                // It sets weight 500 and keeps the current italic flag.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    titleView.paint.typeface = Typeface.create(
                                        titleView.paint.typeface,
                                        500,
                                        titleView.paint.typeface?.isItalic == true
                                    )
                                }
                            } else {
                                cell.titleView.text = ""
                            }
                            if (StringUtils2.isNotEmpty(reason.getIconUrl())) {
                                cell.iconView.setImageURI(reason.getIconUrl())
                                cell.iconView.visibility = View.VISIBLE
                            } else {
                                cell.iconView.visibility = View.GONE
                            }
                            // The cell index i travels with the click so the shared
                            // DislikeClickListener receives which cell was tapped.
                            ViewUtils2.setOnClickListener(cell, IndexedClickListener(i, clickListener, 3))
                            val layoutParams = cell.layoutParams
                            layoutParams.width = cellWidth.toInt()
                            ViewUtils2.setLayoutParams(cell, layoutParams)
                        } else {
                            val cell = cells[i]
                            cell.visibility = View.INVISIBLE
                            ViewUtils2.setOnClickListener(cell, EmptyClick)
                        }
                    }
                }
            }
            // Reached even when reasons are empty. The code then records the type, sends the
            // panel-show event and returns before the hide branch.
            feedBackView.visibility = View.VISIBLE
            dislikeReason = type
            val params = CoiEventBuilders.dislikePanelParams(data, poiBundle, type).builder()
            ETKit.sendEvent("coi_dislike_panel_show", params)
            return@Observer
        }
        // A request for any other position closes this card's open panel.
        if (position != this.position && feedBackView.visibility == View.VISIBLE) {
            feedBackView.visibility = View.GONE
        }
    }
}
