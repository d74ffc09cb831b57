/*
 * Builds the "more" footer card of a POI UGC feed. onCreate inflates the layout and reads the card
 * style, bundle, detail and skin style from the view model's extras. It then picks backgrounds,
 * margins and a fixed container height from the skin style and a sub-score experiment. onBindData
 * fills the footer text from the bound FooterComponent and, under the enabled skin style, adds a
 * top gap when the footer directly follows a folded component. Taps go through
 * MoreViewClickListener, which reads the bundle and detail fields that onCreate sets.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.CardBackgroundDrawable
import X.CardStyle
import X.FoldedComponentData
import X.FooterComponent
import X.IconBackgroundDrawable
import X.NodeCollector
import X.PoiUgcMediaViewFactory
import X.PoiUgcMoreViewModel
import X.RoundedBackgroundDrawable
import X.ScoreBackgroundDrawable
import X.SkinStyle
import X.SubScoreExperiment
import X.margin
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bytedance.commerce.base.drawable.drawable
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.utils.dp
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setBottomMargin
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setMarginEnd
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setMarginStart
import com.ss.android.ugc.aweme.newdetail.widget.PoiRepeatTextureBgView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.lifeservices.R

class PoiUgcMoreView : BaseDitoView<PoiUgcMoreViewModel> {

    /**
     * These fields are filled in onCreate through safe casts, so each stays null when its extra is
     * missing or has another type.
     */
    var poiBundle: PoiBundle? = null
    var poiDetail: PoiDetail? = null
    var cardStyle: CardStyle? = null
    var skinStyle: SkinStyle? = null
    var subScoreOptExperiment : SubScoreExperiment? = null
    /**
     * Both views are looked up in the inflated layout; onCreate dereferences textureBgView with
     * !!, so the layout has to contain that id.
     */
    var textureBgView: PoiRepeatTextureBgView? = null
    var container: RelativeLayout? = null

    /**
     * Delegates with null attributes and the default style value 0.
     */
    constructor(ctx: Context) : this(ctx, null)

    constructor(ctx: Context, attrs: AttributeSet?, defStyleRes: Int = 0) : super(ctx, attrs, defStyleRes)

    override fun onCreate() {
        super.onCreate()
        // Read before inflating because the fallback card background below needs the card margin.
        cardStyle = ditoViewModel.extras["card_style"] as? CardStyle
        // Inflated with attachToRoot false, so the view keeps its own layout params and is
        // attached by the addView call below.
        val view = LayoutInflater.from(context).inflate(R.layout.lo_more, this, false).apply {
            textureBgView = findViewById(R.id.jmu)
            container = findViewById(R.id.container)
            // 没有 poi_detail_coi_double_loop 节点数据时设置卡片背景
            val doubleLoopNode = ditoViewModel.nodeMap["poi_detail_coi_double_loop"] as? DitoTreeNode
            if (doubleLoopNode?.ditoNode == null) {
                val digItemMargin = cardStyle.margin()
                background = drawable(
                    RoundedBackgroundDrawable(
                        ContextCompat.getColor(context, R.color.bg_ffffff),
                        this@PoiUgcMoreView,
                        digItemMargin
                    )
                )
            }
        }
        addView(view)

        poiBundle = ditoViewModel.extras["poi_bundle"] as? PoiBundle
        poiDetail = ditoViewModel.extras["poi_detail"] as? PoiDetail
        skinStyle = ditoViewModel.extras["skin_style"] as? SkinStyle

        // Reuses the experiment cached in extras; otherwise creates one from the ugc_feeds node
        // and stores it, so later views sharing this extras map get the same instance. A cached
        // value of the wrong type yields null.
        subScoreOptExperiment = if(ditoViewModel.extras.containsKey("poi_ugc_sub_score_opt_experiment")){
            ditoViewModel.extras["poi_ugc_sub_score_opt_experiment"] as? SubScoreExperiment
        }else{
            SubScoreExperiment().apply {
                setupNodes(ditoViewModel.nodeMap["ugc_feeds"] as? DitoTreeNode)
                ditoViewModel.extras["poi_ugc_sub_score_opt_experiment"] = this
            }
        }
        // The listener keeps this view and reads poiDetail and poiBundle at click time, not at
        // registration.
        view.setOnClickListener(MoreViewClickListener(this))

        PoiUgcMediaViewFactory.bind(view, textureBgView!!, skinStyle)
        // Under the enabled skin style the container gets 16dp side and bottom margins and a 45dp
        // height.
        if (PoiUgcMediaViewFactory.isStyleEnabled(skinStyle)) {
            container.setMarginStart(16.dp)
            container.setMarginEnd(16.dp)
            container.setBottomMargin(16.dp)
            container?.layoutParams = container?.layoutParams?.apply { height = 45.dp }
        }

        // The page-skin background is applied independently of the skin-style branch above.
        if (skinStyle?.pageSkinConfig?.value != null) {
            container?.background = drawable(IconBackgroundDrawable(this))
        }
        // Runs only when the skin style is off, so it never overrides the 45dp sizing. It uses a
        // 40dp height and replaces the rounded card background set during inflation.
        if( subScoreOptExperiment?.isEnabled() == true && !PoiUgcMediaViewFactory.isStyleEnabled(skinStyle)){
            container.setMarginStart(16.dp)
            container.setMarginEnd(16.dp)
            container.setBottomMargin(16.dp)
            container?.layoutParams = container?.layoutParams?.apply { height = 40.dp }
            container?.background = drawable(ScoreBackgroundDrawable(this))
            view.background = drawable(CardBackgroundDrawable(this))
        }
    }

    override fun onBindData() {
        super.onBindData()
        // Stays true for null or empty text; in that case the TextView keeps its previous text and
        // no typeface is applied.
        var noBackground = true
        val footerComponent = model?.componentData as FooterComponent?
        val text = footerComponent?.text
        if (text != null && text.isNotEmpty()) {
            noBackground = false
        }
        if (!noBackground) {
            // componentData is read again here and gives the same text as the check above.
            findViewById<TextView>(R.id.fyw)?.let { view ->
                val forumFooterComponent = model?.componentData as FooterComponent?
                val footerText = forumFooterComponent?.text
                view.text = footerText
            }
            skinStyle?.typeface?.let { typeface ->
                findViewById<TextView>(R.id.fyw)?.typeface = typeface
            }
       }
        // Example: if the body tree yields [..., FoldedComponentData node, FooterComponent node],
        // the container gets a 12dp top margin. With fewer than two nodes or any other last pair,
        // the margin is left as it was.
        if (PoiUgcMediaViewFactory.isStyleEnabled(skinStyle)) {
            //  进页面判断是否需要有12dp的间距
            val lastNodes = ArrayList<DitoTreeNode>()
            val bodyNode = ditoViewModel.nodeMap["body"] as? DitoTreeNode
            bodyNode?.let {
                // collectNodes fills lastNodes from the body subtree; only its last two entries
                // are inspected.
                DitoTreeNode.collectNodes(lastNodes, NodeCollector(), it)
            }
            if (lastNodes.size >= 2) {
                if (lastNodes[lastNodes.size - 1].ditoNode?.rawData is FooterComponent && lastNodes[lastNodes.size - 2].ditoNode?.rawData is FoldedComponentData) {
                    val layoutParams = container?.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.let {
                        it.topMargin =  12.dp
                    }
                    // Reassigning the params makes the container request a new layout, so the
                    // margin takes effect.
                    container?.layoutParams = layoutParams
                }
            }
        }
    }

}

/**
 * The view model's event handler gets the first chance at the click. The content click listener
 * runs only when that handler is absent or returns null or false. Both tracking calls follow in
 * every case.
 */
internal class MoreViewClickListener(private val moreView: PoiUgcMoreView) : SafeClickListener() {
    override fun onClick(v: View?) {
        val exhibitionEvent = ExhibitionEvent().apply {
            clickEvent = "more"
            poiDetail = moreView.poiDetail
            poiBundle = moreView.poiBundle
        }

        var onClick = moreView.ditoViewModel?.eventHandler?.onClick(exhibitionEvent, moreView)
        if (onClick == null || onClick == false) {
            moreView.ditoViewModel?.contentClickListener?.onClick(v)
        }
        // Records the current sort text and sort value alongside the POI id and entry source.
        PoiUgcSmSTracker("feeds_more_v2_click")
            .eb("poi_id", moreView.poiBundle?.poiId)
            .eb("poi_sort_text", moreView.poiDetail?.currentSortButton?.text)
            .eb("poi_sort", moreView.poiDetail?.currentSort)
            .eb("enter_from", moreView.poiBundle?.enterFrom)
            .record()

        PoiTrackUtil.feed(
            "chose_ugc_more",
            moreView.poiDetail?.pageInfo,
            moreView.poiBundle,
            moreView
        )
    }
}
