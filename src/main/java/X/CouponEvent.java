package X;

import com.ss.android.ugc.aweme.poi.model.PoiCouponStruct;

/** A coupon's receive event: the coupon that was received. */
public class CouponEvent {
    public final PoiCouponStruct couponStruct;

    public CouponEvent(PoiCouponStruct couponStruct) {
        this.couponStruct = couponStruct;
    }
}
