package com.ss.android.ugc.aweme.poi.ui.coupon

import X.CouponViewCallback
import android.app.Activity
import android.app.Dialog
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiCouponStruct

/**
 * The tip shown after a coupon is received: with the node's extra text when [hasExtraText], and a way
 * on to sharing when [canShare].
 */
class CouponReceiveSuccessTipDialog(
    activity: Activity,
    val couponStruct: PoiCouponStruct,
    val hasExtraText: Boolean,
    val extraText: String?,
    val canShare: Boolean,
    val poiBundle: PoiBundle?,
    val callback: CouponViewCallback
) : Dialog(activity)
