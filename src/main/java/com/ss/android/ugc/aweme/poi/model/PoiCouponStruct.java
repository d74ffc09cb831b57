package com.ss.android.ugc.aweme.poi.model;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** A coupon of a POI's activity, as its coupon card shows it: the activity and coupon ids, its title and logo. */
public class PoiCouponStruct implements Serializable {
    public long activityId;
    public long couponId;
    public String title;
    public UrlModel logoImageUrl;
}
