/*
 * Wraps a score widget of the same simple name in a dito card. The first onBindData with non-null
 * component data creates the widget, binds it to the ScoreModel and paints the card with the
 * toolbar node's pure_bg colour; in the list scene it also paints the fragment header.
 * onCompleteShow reveals the widget and sends the score-show event at most once per instance.
 * onViewShow switches the comment-center toolbar's background and rate-center icon when the card
 * crosses a threshold, then signals a toolbar update through the data center. onDestroy cancels
 * the widget's animations.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.ugc

import X.PoiUgcSceneType
import X.PoiUgcScoreViewModel
import X.ScoreModel
import X.ScoreViewParams
import X.ToolbarParams
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.lifeservices.R
import org.json.JSONObject
import kotlin.math.roundToInt

class PoiUgcScoreView : BaseDitoView<PoiUgcScoreViewModel> {

    constructor(ctx: Context) : this(ctx, null)
    /**
     * Holds the last threshold state, so the toolbar is rewritten only when that state changes.
     */
    var isAtBottom : Boolean = false
    var scoreView: com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView? = null
    var poiBundle: PoiBundle? = null
    var scoreModel: ScoreModel? = null
    /**
     * Guards the show_poi_evaluate_score event so that each instance sends it at most once.
     */
    var hasReportedShow = false

    constructor(ctx: Context, attrs: AttributeSet?, defStyleRes: Int = 0) : super(ctx, attrs, defStyleRes)

    override fun onDestroy() {
        super.onDestroy()
        scoreView?.cancelAnimations()
    }

    override fun onCreate() {
        super.onCreate()
        poiBundle = ditoViewModel.extras["poi_bundle"] as? PoiBundle
    }

    override fun onBindData() {
        super.onBindData()

        // Binding happens once: after scoreModel is set, later binds are ignored. A null
        // componentData stores nothing, so a later bind can still build the widget.
        if (scoreModel != null) {
            return
        }
        if (model?.componentData == null) {
            return
        }
        scoreModel = model?.componentData as ScoreModel?
        scoreView = com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcScoreView(context).apply {
            bind(
                poiBundle,
                ScoreViewParams().apply {
                    margins = intArrayOf(16, 8, 16, 16)
                    paddings = intArrayOf(0, 0, 0, 0)
                    offset = 0
                },
                true
            )
            findViewById<View>(R.id.kjc)?.visibility = View.VISIBLE
            // Inside apply a bare scoreModel is the card's own (still null) field; the component's
            // model is meant.
            setScoreModel(this@PoiUgcScoreView.scoreModel)
        }
        addView(scoreView)

        // Any failure, such as a malformed colour string or a JSON type mismatch, is swallowed and
        // leaves the backgrounds unchanged.
        try {
            // Falls back to "#F5F7F8" when any link of the node or JSON chain is missing.
            val pureBg = (ditoViewModel.nodeMap["comment_center_toolbar"] as? DitoTreeNode)?.ditoNode?.data?.content
                ?.getAsJsonObject("bizParams")?.getAsJsonPrimitive("pure_bg")?.asString ?: "#F5F7F8"
            val color  = Color.parseColor(pureBg)
            // The header is recoloured only in the list scene, so there it matches the card.
            if(poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.value){
                ditoViewModel.fragment.headerContainer?.setBackgroundColor(color)
            }
            setBackgroundColor(color)
        }catch (t : Throwable){}
    }

    override fun onCompleteShow() {
        super.onCompleteShow()
        // The reveal runs on every complete show; the widget's own show event is sent only when
        // the has_user_scroll extra equals true.
        scoreView?.revealContent()
        if(ditoViewModel.extras["has_user_scroll"] == true){
            scoreView?.sendShowEvent()
        }

        if(!hasReportedShow){
            hasReportedShow = true
            // is_has_score and is_has_comment are always sent as "1", and poi_enter_method is
            // taken from the poi_enter_method_v2 entry of ugcMobParams.
            val event = EventMapBuilder.newBuilder()
                .appendParam("poi_id", poiBundle?.poiId)
                .appendParam("score", scoreModel?.score)
                .appendParam("is_has_score", "1")
                .appendParam("is_has_comment", "1")
                .appendParam(poiBundle?.ugcMobParams)
                .appendParam("poi_enter_method", poiBundle?.ugcMobParams?.get("poi_enter_method_v2"))
                .builder()
            ETKit.sendEvent("show_poi_evaluate_score", event)
        }

    }

    override fun onViewShow(percentage: Int) {
        super.onViewShow(percentage)

        // 8dp is converted with the system display metrics; at density 3.0 that gives 24px.
        val offsetTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f, Resources.getSystem().displayMetrics
        ).roundToInt()
        // Example: height 300 and offsetTop 24 make isOutTop true only for a percentage above 276.
        // A zero height never counts as out.
        val isOutTop = percentage > this@PoiUgcScoreView.height - offsetTop && this@PoiUgcScoreView.height > 0
        if (isOutTop != isAtBottom) {
            isAtBottom = isOutTop
            // isAtBottom is already updated, so a rewrite that throws is not retried until the
            // next transition.
            try {
                (ditoViewModel.nodeMap["comment_center_toolbar"] as? DitoTreeNode)?.ditoNode?.let {
                    val content = it.data?.content
                    val bizParams = content?.getAsJsonObject("bizParams")
                    // At the bottom the origin_bg colour is restored, otherwise change_bg is used;
                    // a missing value leaves backGround untouched.
                    val changeBg =
                        if(isAtBottom)bizParams?.getAsJsonPrimitive("origin_bg")?.asString
                        else bizParams?.getAsJsonPrimitive("change_bg")?.asString
                    content?.run {
                        changeBg?.let { addProperty("backGround", it) }
                        // 跨纬度修改数据
                        val rightContainer = getAsJsonArray("rightContainer")
                        // Only items whose clickEvent is enter_rate_center get their icon imageUrl
                        // replaced, with origin_rate_center or change_rate_center depending on
                        // isAtBottom.
                        rightContainer?.forEach {
                            val item = it.asJsonObject
                            if(item?.getAsJsonPrimitive("clickEvent")?.asString == "enter_rate_center"){
                                it.asJsonObject?.getAsJsonObject("icon")?.let { iconObj ->
                                    val iconJson =
                                        if (isAtBottom) bizParams?.getAsJsonObject("origin_rate_center")
                                        else bizParams?.getAsJsonObject("change_rate_center")
                                    iconJson?.let { iconObj.add("imageUrl", it) }
                                }
                            }
                        }
                    }
                    // The edited JSON is parsed again into ToolbarParams and stored as rawData, so
                    // the toolbar reads the new values.
                    val asToolbarModel = ditoViewModel.gson.fromJson(content, ToolbarParams::class.java)
                    it.rawData = asToolbarModel
                }
                // A fresh JSONObject is assigned each time, so listeners of the
                // dito_toolbar_update entry see a new value on every change.
                dataCenter.get(1, "dito_toolbar_update").value = JSONObject()
            }catch (t : Throwable){}
        }

    }
}
