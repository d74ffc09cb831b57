/*
 * A Lynx-rendered card for the POI rating flow whose behaviour depends on a card type matched from
 * the channel and bundle names in initCardType. createCubeConfig picks the render scene and thread
 * strategy, and getLynxParams supplies the data each card type needs. A "poi_rate_lepus_ready"
 * publish event sets the score card's background colour and its scroll offset. onScrollChanged
 * later uses that offset to switch the "comment_center_toolbar" node between two backgrounds and
 * icons, rewriting the node's JSON and raw data. An NPS observer forwards "ugc_nps_open" events to
 * the script side until the view detaches.
 */
package com.ss.android.ugc.aweme.poi.ugc.component

import X.CubeInitConfig
import X.MapUtils
import X.LynxLoadConfig
import X.NpsLogParams
import X.PoiRateCardType
import X.PoiRateModel
import X.PoiRateRawData
import X.PublishEvent
import X.ThreadStrategyConfig
import X.ViewUtils
import X.CreationIdProvider
import X.PoiUgcSceneType
import X.bindInitConfig
import X.bindLoadConfig
import X.bindThreadStrategy

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import com.bytedance.ies.bullet.kit.lynx.api.ThreadStrategyForRendering
import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.xbridge.utils.JsonUtils
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.GsonBuilder
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.poidetail.container.component.PoiBaseLynxView

import kotlin.math.roundToInt

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class NewPoiRateLynxView : PoiBaseLynxView {

    private var cardType: PoiRateCardType? = null
    /**
     * Starts at 8dp converted to whole pixels and can be replaced by the ready event;
     * onScrollChanged uses it to move the sticky threshold above the card's bottom edge.
     */
    private var scoreOffsetY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, ViewUtils.resources().displayMetrics).roundToInt()
    private var pureBackground = "#F5F7F8"
    /**
     * Null until the first qualifying scroll, so the first computed state always differs and
     * applies a toolbar style once.
     */
    private var isToolbarSticky: Boolean? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        tag = "PoiRateLynxView"
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // Unregisters the observer added in observeNpsOpen, so a detached view stops sending NPS
        // JS events.
        dataCenter.getDataEvent(1, "ugc_nps_open").removeObserver(npsCardOpenObserver)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishEvent(event: PublishEvent) {
        // Publish events with any other name are ignored.
        if (MapUtils.getString(event.eventMap, "eventName") == "poi_rate_lepus_ready") {
            event.params()?.let {
                it["score_pure_bg"]?.let { pureBgColor ->
                    pureBackground = pureBgColor.toString()
                }
                // Only Double values are taken: 12.6 rounds to 13dp, which is then converted to
                // pixels; values of any other type keep the previous offset.
                it["score_offset_y"]?.let { offset ->
                    if (offset is Double) {
                        scoreOffsetY = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offset.roundToInt().toFloat(), ViewUtils.resources().displayMetrics).roundToInt()
                    }
                }
            }
            if (cardType == PoiRateCardType.SCORE) {
                // Errors here are swallowed, such as a null fragment or an unparsable colour, and
                // leave the backgrounds unchanged.
                try {
                    val toolbarNode = ditoViewModel.treeNodes["comment_center_toolbar"] as DitoTreeNode?
                    val pureBg = toolbarNode?.getDitoNode()?.data?.jsonObject?.getAsJsonObject("bizParams")?.getAsJsonPrimitive("pure_bg")?.asString ?: pureBackground
                    val bgColor = ViewUtils.parseColor(pureBg)
                    // The fragment header is tinted only in the UGC list scene; the card itself is
                    // tinted in every score scene.
                    if (poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.code()) {
                        ditoViewModel.getFragment()!!.getHeaderContainer().setBackgroundColor(bgColor)
                    }
                    setBackgroundColor(bgColor)
                } catch (e: Throwable) {
                }
            }
        }
    }

    override fun onScrollChanged(y: Int) {
        super.onScrollChanged(y)
        if (cardType != PoiRateCardType.SCORE) {
            return
        }
        if (poiBundle?.ugcSceneType != PoiUgcSceneType.POI_UGC_LIST.code()) {
            return
        }
        // With height 300px and offset 24px, the toolbar counts as sticky once y exceeds 276; the
        // height > 0 check keeps it non-sticky before layout.
        val isSticky = y > height - scoreOffsetY && height > 0
        // Toolbar JSON is rewritten only when the sticky state flips, not on every scroll tick.
        if (isSticky != isToolbarSticky) {
            isToolbarSticky = isSticky
            if (cardType == PoiRateCardType.SCORE && poiBundle?.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.code()) {
                try {
                    val toolbarNode = ditoViewModel.treeNodes["comment_center_toolbar"] as DitoTreeNode?
                    toolbarNode?.getDitoNode()?.let { ditoNode ->
                        val jsonObject = ditoNode.data?.jsonObject
                        val bizParams = jsonObject?.getAsJsonObject("bizParams")
                        jsonObject?.let {
                            (if (isToolbarSticky == true) {
                                bizParams?.getAsJsonPrimitive("origin_bg")?.asString
                            } else {
                                bizParams?.getAsJsonPrimitive("change_bg")?.asString
                            })?.also { backGround ->
                                jsonObject.addProperty("backGround", backGround)
                            }

                            // Right-side items whose clickEvent is "enter_rate_center" get the
                            // icon's imageUrl replaced by the matching rate-center object from
                            // bizParams.
                            val rightArray = jsonObject.getAsJsonArray("rightContainer")
                            rightArray?.forEach { rightConfig ->
                                val jsonConfig = rightConfig.asJsonObject
                                val clickEvent = jsonConfig?.getAsJsonPrimitive("clickEvent")?.asString
                                if (clickEvent == "enter_rate_center") {
                                    jsonConfig?.getAsJsonObject("icon")?.also { icon ->
                                        (if (isToolbarSticky == true) {
                                            bizParams?.getAsJsonObject("origin_rate_center")
                                        } else {
                                            bizParams?.getAsJsonObject("change_rate_center")
                                        })?.also { rateCenterBiz ->
                                            icon.add("imageUrl", rateCenterBiz)
                                        }
                                    }
                                }
                            }
                        }

                        // Raw data is rebuilt from the edited JSON, so the toolbar renders the new
                        // values rather than the stale parse.
                        ditoNode.rawData = ditoViewModel.gson.fromJson(jsonObject, PoiRateRawData::class.java)
                    }
                    // An empty JSONObject is posted as a signal for listeners to refresh the
                    // toolbar.
                    dataCenter.getDataEvent(1, "dito_toolbar_update").setValue(JSONObject())
                } catch (e: Throwable) {
                }
            }
        }

    }

    override fun initCardType() {
        try {
            // On failure cardType stays null, which disables the score handling and the
            // card-specific Lynx params.
            cardType = getCardType()
        } catch (e: Throwable) {
        }
    }

    /**
     * 观察触发nps
     */
    override fun observeNpsOpen() {
        dataCenter.getDataEvent(1, "ugc_nps_open").observe(this, npsCardOpenObserver)
    }

    /**
     * Returns null when either name is null or empty; otherwise it returns the first enum entry
     * whose bundle and channel names both match, or null if none does.
     */
    private fun getCardType(): PoiRateCardType? {
        channelName?.let {
            if (it.isEmpty()) {
                return null
            }
        } ?: return null
        bundleName?.let {
            if (it.isEmpty()) {
                return null
            }
        } ?: return null
        return PoiRateCardType.values().find { it.bundleName() == bundleName && it.channelName() == channelName }
    }

    override fun createCubeConfig(): CubeConfig? {
        val threadStrategy =
            kotlin.runCatching { ((model as? PoiRateModel)?.getDitoNode()?.data?.jsonObject?.getAsJsonPrimitive("configured_thread_strategy")?.asInt) }.getOrNull()
        val scene: String
        val finalThreadStrategy: Int
        // Only an explicit 0 selects the core scene, rendering everything on the UI thread.
        if (threadStrategy == 0) {
            scene = "cube_poi_ugc_core"
            finalThreadStrategy = ThreadStrategyForRendering.ALL_ON_UI.id()
        } else {
            scene = "cube_poi_ugc"
            finalThreadStrategy = ThreadStrategyForRendering.MULTI_THREADS.id()
        }
        logMessage("poi rate lynx view scene = $scene")
        // Without an activity no config is built and null is returned.
        return activity()?.let {
            CubeConfig(it, scene).apply {
                bindInitConfig(CubeInitConfig("poi_rate", null))
                bindThreadStrategy(ThreadStrategyConfig(finalThreadStrategy))
                bindLoadConfig(LynxLoadConfig())
            }
        }
    }

    override fun getLynxParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        // ugcMobParams are converted to JSON and sanitized; the value falls back to "{}" when the
        // bundle or its params are absent.
        val boundedData = (poiBundle)?.ugcMobParams?.let { ViewUtils.sanitizeJson(JsonUtils.mapToJSON(it)) } ?: "{}"

        params["ugc_mob_params"] = boundedData

        // Fake rate cards get NPS log params serialized with HTML escaping off, so characters such
        // as < or & stay literal. RATE_IMAGE gets a creation id, and other types send only
        // ugc_mob_params.
        when (cardType) {
            PoiRateCardType.RATE_FAKE_TEXT, PoiRateCardType.RATE_FAKE_IMAGE -> {
                handleNpsLogParams()?.also {
                    params["nps_log_params"] = GsonProtectorUtils.toJson(GsonBuilder().apply { disableHtmlEscaping() }.create(), it)
                }
            }
            PoiRateCardType.RATE_IMAGE -> {
                params["creation_id"] = CreationIdProvider.creationId()
            }
            else -> {}
        }

        return params
    }

    private val npsCardOpenObserver = object : Observer<JSONObject> {
        override fun onChanged(t: JSONObject?) {
            // Each emission sends an empty payload; the event's own value is not forwarded.
            sendJsEvent("onPoiNpsCardOpen", JSONObject())
            CrashlyticsWrapper.log(Log.INFO, "dito_component", "send js event, name: onPoiNpsCardOpen")
        }
    }

    private fun handleNpsLogParams(): NpsLogParams? {
        // Each field is null when the bundle or its params are missing.
        val commentMode = (poiBundle)?.ugcMobParams?.let { ViewUtils.mapValue(it, "comment_mode") }
        val moduleAfterComment = (poiBundle)?.ugcMobParams?.let { ViewUtils.mapValue(it, "module_after_comment") }
        val pageName = (poiBundle)?.ugcMobParams?.let { ViewUtils.mapValue(it, "page_name") }
        var commentCount = 0
        try {
            // The value is turned into a string before parsing, so a null becomes "null" and
            // parses to 0; "12" gives 12 and "abc" gives 0.
            commentCount = "${((poiBundle)?.ugcMobParams?.let { ViewUtils.mapValue(it, "comment_cnt") })}".toIntOrNull() ?: 0
        } catch (t: Throwable) {
            ALog.e("NewPoiRateLynxView", "handleNpsLogParams ugcMobParams is ${(poiBundle)?.ugcMobParams}, error,",t)
        }
        // A missing score index is sent as an empty string rather than null.
        val scoreIndex = (poiBundle)?.ugcMobParams?.let { ViewUtils.mapValue(it, "poi_evaluate_score") } ?: ""
        var validCommentCnt = 0
        (poiBundle)?.ugcMobParams?.let { ViewUtils.mapValue(it, "valid_comment_cnt") }?.toIntOrNull().let {
            validCommentCnt = it ?: 0
        }
        return NpsLogParams(commentMode, pageName, commentCount, validCommentCnt, scoreIndex, moduleAfterComment)
    }

}
