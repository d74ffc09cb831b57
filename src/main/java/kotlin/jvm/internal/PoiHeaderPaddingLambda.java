/*
 * Builds a one-argument callback that converts a stored dp value to pixels with UIUtils.dip2Px,
 * using the stored view's context. It writes the same result to two sides of the holder it
 * receives. Variant 0 fills a PaddingHolder's left and top from the locallife PoiCoiHeaderView.
 * Variant 1 fills a MarginHolder's left and top from the aweme PoiCoiHeaderView. Variant 2 fills a
 * MarginHolder's right and bottom from a PoiUgcMoreView. Other variants return null and change
 * nothing.
 */
package kotlin.jvm.internal;

import common.MarginHolder;
import common.PaddingHolder;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.locallife.poi.newdetail.component.feed.coi.PoiCoiHeaderView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcMoreView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PoiHeaderPaddingLambda extends Lambda implements Function1 {
    /**
     * The view must match the variant. Variants 0 and 1 cast to two different PoiCoiHeaderView
     * classes from separate packages, so swapping them throws ClassCastException.
     */
    public final int variant; // =0 padding holder, =1 margin holder header, =2 margin holder more
    public Object view;
    public float dp;

    public PoiHeaderPaddingLambda(Object view, float dp, int variant) {
        super(1);
        this.variant = variant;
        this.view = view;
        this.dp = dp;
    }

    public static final Object applyPaddingHolder(PoiHeaderPaddingLambda self, Object holder) {
        PaddingHolder paddingHolder = (PaddingHolder) holder;
        CheckNpeV2.throwNpe1(paddingHolder, 0);
        // dip2Px is called once per side with the same inputs, so left and top get equal values.
        // Right and bottom are left untouched.
        paddingHolder.left = UIUtils.dip2Px(((PoiCoiHeaderView) self.view).getContext(), self.dp);
        paddingHolder.top = UIUtils.dip2Px(((PoiCoiHeaderView) self.view).getContext(), self.dp);
        return Unit.INSTANCE;
    }

    public static final Object applyMarginHolderHeader(PoiHeaderPaddingLambda self, Object holder) {
        MarginHolder marginHolder = (MarginHolder) holder;
        CheckNpeV2.throwNpe1(marginHolder, 0);
        // Same conversion as variant 0, but the target is a MarginHolder and the view class comes
        // from the aweme package.
        marginHolder.left = UIUtils.dip2Px(((com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiHeaderView) self.view)
                .getContext(), self.dp);
        marginHolder.top = UIUtils.dip2Px(((com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiHeaderView) self.view)
                .getContext(), self.dp);
        return Unit.INSTANCE;
    }

    public static final Object applyMarginHolderMore(PoiHeaderPaddingLambda self, Object holder) {
        MarginHolder marginHolder = (MarginHolder) holder;
        CheckNpeV2.throwNpe1(marginHolder, 0);
        // Only right and bottom are set here, unlike the header variants, which set left and top.
        marginHolder.right = UIUtils.dip2Px(((PoiUgcMoreView) self.view).getContext(), self.dp);
        marginHolder.bottom = UIUtils.dip2Px(((PoiUgcMoreView) self.view).getContext(), self.dp);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object param) {
        switch(this.variant) {
            case 0:
                return this.applyPaddingHolder(this, param);
            case 1:
                return this.applyMarginHolderHeader(this, param);
            case 2:
                return this.applyMarginHolderMore(this, param);
            default:
                return null;
        }
    }
}
