package com.ss.android.ugc.aweme.poi.share.shareParams

/** The params of a coupon's share command (command type 22, the coupon share panel). */
object CouponCommandParams
