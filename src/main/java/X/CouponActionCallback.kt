package X

/** The actions of a coupon layout, passed on to its card ([CouponViewCallback]). */
class CouponActionCallback(val view: CouponViewCallback)
