package com.ss.android.ugc.aweme.poi.ui.coupon

import X.CouponActionCallback
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiCouponStruct

/** The coupon inside a POI detail's coupon card: it shows the bound coupon's title. */
class PoiExpCouponLayout(context: Context) : LinearLayout(context) {
    val titleView = TextView(context).also { addView(it) }

    var couponStruct: PoiCouponStruct? = null
        private set
    var callback: CouponActionCallback? = null
        private set
    var releaseAreas: List<String>? = null
        private set
    var poiBundle: PoiBundle? = null
        private set

    fun bind(couponStruct: PoiCouponStruct, callback: CouponActionCallback, releaseAreas: List<String>?, poiBundle: PoiBundle?) {
        this.callback = callback
        this.releaseAreas = releaseAreas
        this.poiBundle = poiBundle
        showCoupon(couponStruct)
    }

    /** Shows [couponStruct], as bound or as it stands after a receive. */
    fun showCoupon(couponStruct: PoiCouponStruct) {
        this.couponStruct = couponStruct
        titleView.text = couponStruct.title ?: ""
    }
}
