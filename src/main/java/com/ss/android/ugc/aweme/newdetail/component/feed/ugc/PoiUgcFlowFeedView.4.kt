package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.ContentLayoutHelper
import X.FoldClickSetting
import X.FoldTextClickAction
import X.HandlerUtils
import X.HighlightDrawableBuilder
import X.HighlightTask
import X.HighlightTaskRunnable
import X.PoiStyleHelper
import X.PoiUgcConfig
import X.PoiUgcItem
import X.PoiUgcModel
import X.PoiUgcTraceCallback
import X.SpanOrderComparator
import X.StringUtils
import X.TextLinkSpan
import X.TextRangeComparator
import X.UgcFeedViewContract
import X.ViewUtils
import Y.ACListenerS13S0200000_14
import Y.ACListenerS2S0100000_3

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.commerce.base.drawable.buildDrawable
import com.bytedance.commerce.base.res.getString
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.text.DuxTextView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.lighten.core.ISmartImageView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.base.UrlModelConverter
import com.ss.android.ugc.aweme.emoji.utils.EmojiViewHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.newdetail.component.feed.video.PoiFeedVideoView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.ugc.ui.RatePhotosView
import com.ss.android.ugc.aweme.poi.ugc.ui.RateRecommendDish
import com.ss.android.ugc.lifeservices.R

class PoiUgcFlowFeedView : BaseDitoView<PoiUgcModel>, UgcFeedViewContract {

    constructor(context: Context) : this(context, null, 0)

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
            findCachedViewById(R.id.bq1)!!.visibility = View.GONE
            (findCachedViewById(R.id.cyp) as TextView).text = getString(R.string.ian)
            findCachedViewById(R.id.cyp)!!.visibility = View.GONE
            val content = currentUgcItem.content

            if (!content.isNullOrEmpty()) {
                findCachedViewById(R.id.bq1)!!.visibility = View.VISIBLE

                val foldTextPaint = (findCachedViewById(R.id.cyp) as TextView?)?.paint
                val originWidth = if (foldTextPaint != null) {
                    // This is the pixel width of the fold label. When the label view has no paint,
                    // 36dp is used instead. The same value becomes the right margin of ci3 and is
                    // passed to the fold click action.
                    Layout.getDesiredWidth(getString(R.string.ian), foldTextPaint)
                } else {
                    UIUtils.dip2Px(context, 36f)
                }

                // The fold decision and folded text are stored on the item's foldState, so
                // measuring runs only on the first bind of an item. Later binds reuse the result
                // even if the available width has changed.
                if (currentUgcItem.foldState.needFold == null) {
                    val totalMargin: Int
                    val layoutLeft: Int
                    if (config?.isIndented == true) {
                        // The width available for measuring is the screen width minus the margins.
                        // On a 360dp screen this gives 360-16-54 = 290dp when indented and 360-32
                        // = 328dp otherwise.
                        layoutLeft = (UIUtils.getScreenWidth(context) - getDp(16))
                        totalMargin = getDp(54)
                    } else {
                        layoutLeft = UIUtils.getScreenWidth(context)
                        totalMargin = getDp(16) * 2
                    }
                    var layout: StaticLayout? = null
                    val spans = SpannableStringBuilder(content)
                    currentUgcItem.richText?.richTextInfo?.let { contentWrapper ->
                        contentWrapper.textRanges?.sortedWith(TextRangeComparator())?.forEach { tag ->
                            val start = tag.start
                            val end = tag.end
                            // Ranges that fall outside the text or are reversed are skipped, so
                            // stale range data cannot throw from subSequence or setSpan.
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
                    // Each link span's covered text is deleted and the span writes its own content
                    // at that start. Positions are read again on every pass because earlier
                    // deletions shift later spans. A span that is no longer attached reports -1
                    // and is skipped.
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
                    // Content folds only when it lays out to more than three lines. Zero is used
                    // if no layout was built, so that case never folds.
                    val isFold = (layout?.lineCount ?: 0) > 3
                    currentUgcItem.foldState.setNeedFold(isFold)
                    if (isFold) {
                        // The folded text is cut to three lines with "..." and leaves room for the
                        // fold label plus the ellipsis. For example, a 30px label and an 8px "..."
                        // reserve 38px on the last line.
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
                // The label text is reset to R.string.ian near the top of every bind, so a fresh
                // bind of a folding item starts with the folded text. The full content is used
                // when the item does not fold or the label text differs.
                if (currentUgcItem.foldState.needFold == true &&
                    (findCachedViewById(R.id.cyp) as DmtTextView).text.equals(getString(R.string.ian))
                ) {
                    contentText = currentUgcItem.foldState.foldedText ?: ""
                    isFoldedText = true
                } else {
                    contentText = currentUgcItem.content ?: ""
                    isFoldedText = false
                }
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
            // The container is hidden first and shown again only when recommend ranges exist, so a
            // reused view does not keep the previous item's state.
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
            val hashTagList = currentUgcItem.tagList
            findCachedViewById(R.id.jx3)?.isGone = true
            if (!hashTagList.isNullOrEmpty()) {
                findCachedViewById(R.id.jx3)?.isVisible = true
                // The tags follow the R.string.ia7 prefix and are joined with '·'. For example,
                // ["a","b","c"] gives the prefix followed by "a·b·c".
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
            // Only the first activity is shown. The row stays hidden when the list is null or
            // empty.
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
            val views = findCachedViewById(R.id.glz) as RatePhotosView
            views.apply {
                // The left margin follows the same indent rule as the text measuring: 54dp when
                // indented and 16dp otherwise.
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
            bindVideo(currentUgcItem)
            // This must run after the photo bind and bindVideo, because it reads the visibility
            // those calls leave on glz and kxp. ftg stays visible if either of them is visible.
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
            bindDiggAction(currentUgcItem, sceneIndex, null)
            bindUgcReply(currentUgcItem)
            bindLikeCount(currentUgcItem)
            bindDividerLine(currentUgcItem)
            val watermark = currentUgcItem.watermark?.urlModel
            // INVISIBLE is used here instead of GONE, so the watermark slot keeps its space in the
            // layout.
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
            // The highlight needs both the item's top-rated flag and the bundle's highlightTopRate
            // flag. The highlight task is posted to run 3000 ms later.
            val isBest = model?.data?.isTopRated == true &&
                    poiBundle?.highlightTopRate == true
            if (isBest) {
                findCachedViewById(R.id.ad1)!!.background =
                    buildDrawable(HighlightDrawableBuilder())
                HandlerUtils.postDelayed(this, HighlightTaskRunnable(highlightTask), 3000L)
            } else {
                findCachedViewById(R.id.ad1)!!.background = null
            }
            updateLineMargin()
        } else {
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

    @JvmField
    var aweme: Aweme? = null
    @JvmField
    var isFeedVisible: Boolean = false
    @JvmField
    var container: FrameLayout? = null
    @JvmField
    var nameRow: LinearLayout? = null
    @JvmField
    var titleText: DmtTextView? = null
    @JvmField
    var titleView: DmtTextView? = null
    @JvmField
    var actionText: DmtTextView? = null
    @JvmField
    var descriptionView: DuxTextView? = null
    @JvmField
    var poiBundle: PoiBundle? = null
    @JvmField
    var poiDetail: PoiDetail? = null
    @JvmField
    var config: PoiStyleHelper? = null
    @JvmField
    var content: PoiUgcConfig? = null
    @JvmField
    var expandable: Boolean = false
    @JvmField
    var status: Int = 0
    @JvmField
    var viewCache: MutableMap<Int, View>? = LinkedHashMap()
    @JvmField
    val highlightTask = HighlightTask(this)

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

    override fun onVideoStateChanged(state: Int) {
        val view = findCachedViewById(R.id.kxq) as PoiFeedVideoView
        view.refresh(view.currentData)
    }

    /**
     * This returns the item's position, or null when there is no item. The caller treats null as
     * 0.
     */
    fun getSceneIndex(item: PoiUgcItem?): Int? {
        if (item != null) {
            return item.position
        }
        return null
    }

    override fun onVideoPageChanged(displayType: Int) {
        val view = findCachedViewById(R.id.kxq) as PoiFeedVideoView
        view.shareInfo?.setShareExtra("")
        // The video view is refreshed only for display types 0 and 1, but the share extra is
        // cleared for every type.
        when (displayType) {
            0, 1 -> {
                view.refresh(view.currentData)
            }
        }
    }

    // Looks up a child view by id and caches it for later lookups.
    fun findCachedViewById(id: Int): View? {
        // The cache is created again if it has been set to null. A lookup that finds no view is
        // not cached, so it searches again on every call.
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
}
