package com.ss.android.ugc.aweme.poi.ui.coupon

import X.CouponViewCallback
import android.app.Activity
import android.app.Dialog
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/** The dialog that offers to share a received coupon, by its share url. */
class CouponShareDialog(
    activity: Activity,
    val shareUrl: String?,
    val couponId: String,
    val poiBundle: PoiBundle?,
    val callback: CouponViewCallback
) : Dialog(activity)
