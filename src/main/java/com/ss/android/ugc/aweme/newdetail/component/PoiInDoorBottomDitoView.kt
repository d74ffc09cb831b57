/*
 * Shows the bottom bar for an indoor POI detail. On create it reads the bundle, detail and skin
 * from the view model's shared data, then requests bottom-bar data on a computation thread using
 * the last known location. That request runs inside a BPEA token transmission and sends
 * base64-encoded coordinates. Results go to PoiDetailConsumer with code 26. The view hides itself
 * when the data center's hide signal fires, or when a footer refresh names another card key. A JS
 * broadcast about leaving the comment page for the same POI sets refreshPending on the presenter.
 * EventBus registration lasts from onCreate until onDestroy.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.PoiBottomBarPresenter
import X.PoiDitoViewModel
import X.RxUtils
import X.SkinStyle
import X.ThrowableConsumer
import Y.PoiDetailConsumer
import android.content.Context
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.bpea.core.BPEATransmit
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.nodeTag
import com.ss.android.ugc.aweme.fe.method.JsBroadCastEvent
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.poi.api.PoiFeedApi
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class PoiInDoorBottomDitoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseDitoView<PoiDitoViewModel>(context, attrs, defStyleAttr) {
    private var poiBundle: PoiBundle? = null
    private var poiDetail: PoiDetail? = null
    private var skinStyle: SkinStyle? = null
    private var bottomPresenter: PoiBottomBarPresenter? = null

    override fun onCreate() {
        super.onCreate()
        // Safe casts leave these fields null when an entry is missing or has another type.
        poiBundle = ditoViewModel.sharedData["poi_bundle"] as? PoiBundle
        poiDetail = ditoViewModel.sharedData["poi_detail"] as? PoiDetail
        skinStyle = ditoViewModel.sharedData["skin_style"] as? SkinStyle
        // Any emitted value hides the view; the value itself is ignored.
        dataCenter.getHideLiveData().observe(this, Observer<Int> { dx ->
            visibility = View.GONE
        })
        // The source never emits. Subscribing only runs getLocationAndRequest off the main thread.
        Observable.create<Boolean> { getLocationAndRequest() }.subscribeOn(Schedulers.computation()).subscribe()
        EventBusWrapper.register(this)
        dataCenter.getLiveData<JSONObject>(1, "poi_footer_card_refresh_event")
                .observe(this, Observer<JSONObject> { jsonObject ->
                    val refreshNodeTag = jsonObject.optString("card_key")
                    // Example: card_key "a" with nodeTag "b" hides this view. A missing card_key
                    // gives "", which hides it too unless nodeTag is empty.
                    if (refreshNodeTag != nodeTag) {
                        visibility = View.GONE
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusWrapper.unregister(this)
    }


    /**
     * 响应网页端用户操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJsBroadCastEvent(event: JsBroadCastEvent?) {
        val eventName = event?.params?.optString("eventName")
        if (eventName == "poi_comment_page_back") {
            val poiID = event?.params?.optJSONObject("data")?.optString("poiID")
            // If either side yields null and poiBundle has no poiId, both are null and compare
            // equal.
            if (poiID == poiBundle?.poiId) {
                bottomPresenter?.refreshPending = true
            }
        }
    }

    fun getLocationAndRequest() {
        val transmitted = BPEATransmit.transmitTokenInfo("bpea-poi_in_door_bottom_bar", "")
        try {
            requestPoiDetailBottom()
        } finally {
            // Only restore when the token was actually transmitted
            if (transmitted) {
                BPEATransmit.restore()
            }
        }
    }

    fun requestPoiDetailBottom() {
        val location = SimpleLocationHelper.INSTANCE.getLastLocation(TokenCert.with("bpea-poi_in_door_bottom_bar"))
                ?: return
        // Example: latitude 31.5 becomes the string "31.5", is encoded to UTF-8 bytes, then to
        // base64; Base64.DEFAULT ends the output with a newline.
        val latitude = Base64.encodeToString(location.latitude.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        val longitude = Base64.encodeToString(location.longitude.toString().toByteArray(Charsets.UTF_8), Base64.DEFAULT)
        // Errors from the request go to ThrowableConsumer.instance instead of reaching the
        // subscriber as unhandled errors.
        RxUtils.applySchedulers(PoiFeedApi.api.getPoiDetailBottom(longitude
                ?: "", latitude ?: "", poiBundle?.poiId)).subscribe(PoiDetailConsumer(this, 26), ThrowableConsumer.instance)
    }

}
