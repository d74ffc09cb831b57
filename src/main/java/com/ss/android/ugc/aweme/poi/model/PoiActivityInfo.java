package com.ss.android.ugc.aweme.poi.model;

import java.io.Serializable;

/** A POI's running activity: the coupon that it gives out. */
public class PoiActivityInfo implements Serializable {
    public PoiCouponStruct couponStruct;
}
