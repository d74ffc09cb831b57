package com.ss.android.ugc.aweme.poi.model

/** The data side of a POI coupon card's presenter; the presenter binds it for as long as the card lives. */
class PoiCouponModel
