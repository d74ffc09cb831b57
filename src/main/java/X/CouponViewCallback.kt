package X

/** What a coupon presenter tells its card: share the coupon, a load error, a received coupon. */
interface CouponViewCallback {
    fun shareCoupon()

    fun onLoadError(exception: Exception?)

    fun onReceiveCoupon(couponEvent: CouponEvent?)
}
