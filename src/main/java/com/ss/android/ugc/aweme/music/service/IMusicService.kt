package com.ss.android.ugc.aweme.music.service

/** The music module's service as the POI coupon card reaches it: whether the coupon guide dialog was shown once. */
interface IMusicService {
    fun hasShowCouponGuideDialog(): Boolean

    fun setHasShowCouponGuideDialog(shown: Boolean)
}
