/*
 * Turns two data-center live-data keys and an EventBus goods-dialog event into delegate events for
 * a templated head-info view. While the view is bound, picture JSON is forwarded under
 * "poiHeadShowPics". The first comment-intent signal starts loading and sends a "doIntentAction"
 * of type comment. When the goods dialog opens, loading starts. When it closes, loading stops, and
 * if it belongs to this view's poiId a "doIntentAction" of type project may be sent. Because
 * intentSent is never reset, each instance sends at most one intent action of either kind.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.GoodsDialogEvent
import X.JsonMapConverter
import X.TempoTemplate
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

@TempoTemplate(bundle = "headInfo/template", channel = "poi_detail_dito_dsl")
class PoiHeadInfoRefactorTempoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PoiTempoView(context, attrs, defStyleAttr) {

    /**
     * A null payload is sent as an empty map, so the delegate always receives a map.
     */
    private val picsObserver = Observer<JSONObject> {
        delegate?.sendEvent("poiHeadShowPics", if (it != null) JsonMapConverter.toMap(it) else emptyMap())
    }

    /**
     * Shared by intentObserver and onGoodsDialogEvent, so the first of them to fire sends the
     * intent action and blocks the other.
     */
    private var intentSent = false

    private val intentObserver = Observer<JSONObject> {
        if (!intentSent) {
            startLoad()
            intentSent = true
            val params = mapOf<String, Any>(
                    "type" to "comment",
                    "trace_session_id" to (ditoViewModel.traceInfo["dito_trace_session_id"] ?: "")
            )
            // A missing trace session id is sent as an empty string, not left out.
            delegate?.sendEvent("doIntentAction", params)
        }
    }

    override fun onCreate() {
        super.onCreate()
        EventBusWrapper.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusWrapper.unregister(this)
    }

    override fun onBindData() {
        super.onBindData()
        dataCenter.getLiveData<JSONObject>(1, "poiHeadShowPics")
                .observe(this, picsObserver)
        dataCenter.getLiveData<JSONObject>(1, "ugc_comment_intent_action")
                .observe(this, intentObserver)
    }

    /**
     * Removes the same observer instances added in onBindData, so binding again does not leave
     * duplicate observers.
     */
    override fun onUnBindData() {
        super.onUnBindData()
        dataCenter.getLiveData<JSONObject>(1, "poiHeadShowPics")
                .removeObserver(picsObserver)
        dataCenter.getLiveData<JSONObject>(1, "ugc_comment_intent_action")
                .removeObserver(intentObserver)
    }

    @Subscribe
    fun onGoodsDialogEvent(event: GoodsDialogEvent) {
        if (event.visible) {
            //开始加载
            startLoad()
        } else {
            //停止加载
            stopLoad()
            checkVisibleAndLoad()
            // TextUtils.equals treats two nulls as equal, so a null event poiId matches a bundle
            // whose poiId is null or absent.
            if (!intentSent && TextUtils.equals(event.poiId, poiBundle?.poiId)) {
                intentSent = true
                val params = JSONObject().apply {
                    put("type", "project")
                    put("trace_session_id", ditoViewModel.traceInfo["dito_trace_session_id"] ?: "")
                }
                delegate?.sendEvent("doIntentAction", JsonMapConverter.toMap(params))
            }
        }
    }
}
