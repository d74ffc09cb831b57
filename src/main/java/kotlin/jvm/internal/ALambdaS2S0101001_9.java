/*
 * Configures a background target with corners, an orientation and a two-entry color array, for one
 * of three view kinds chosen by dispatchIndex. headerView holds a different view type per index,
 * so the index must match the stored view. Cases 0 and 1 cast it to two different PoiCoiHeaderView
 * classes and case 2 casts it to PoiUgcMoreView; a mismatch throws ClassCastException.
 */
package kotlin.jvm.internal;

import X.ColorCallback;
import X.CornerRadiusTarget;

import android.graphics.drawable.GradientDrawable;

import com.bytedance.locallife.poi.newdetail.component.feed.coi.PoiCoiHeaderView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcMoreView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS2S0101001_9 extends Lambda implements Function1 {
    public final int dispatchIndex;
    public int color;
    public Object headerView;
    public float cornerRadius;

    public static final Object invokeCase0(ALambdaS2S0101001_9 self, Object value) {
        ColorCallback callback = (ColorCallback) value;
        CheckNpeV2.throwNpe1(callback, 0);
        // Corners come from an ALambdaS9S0100001_9 built from the view, the radius and the same
        // index as this case, so each branch forwards its own index of 0, 1 or 2.
        callback.setCorners(new ALambdaS9S0100001_9((PoiCoiHeaderView) self.headerView, self.cornerRadius, 0));
        callback.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // Both entries get the same color, for example {0xFF336699, 0xFF336699}, so there is no
        // color change from one end to the other.
        int[] colors = new int[2];
        colors[0] = self.color;
        colors[1] = self.color;
        callback.setColors(colors);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ALambdaS2S0101001_9 self, Object value) {
        CornerRadiusTarget target = (CornerRadiusTarget) value;
        CheckNpeV2.throwNpe1(target, 0);
        target.setCorners(new ALambdaS9S0100001_9((com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiHeaderView) self.headerView, self.cornerRadius, 1));
        target.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        int[] colors = new int[2];
        colors[0] = self.color;
        colors[1] = self.color;
        target.setColors(colors);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(ALambdaS2S0101001_9 self, Object value) {
        CornerRadiusTarget target = (CornerRadiusTarget) value;
        CheckNpeV2.throwNpe1(target, 0);
        target.setCorners(new ALambdaS9S0100001_9((PoiUgcMoreView) self.headerView, self.cornerRadius, 2));
        // Only this case uses BOTTOM_TOP; cases 0 and 1 use TOP_BOTTOM.
        target.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
        int[] colors = new int[2];
        colors[0] = self.color;
        colors[1] = self.color;
        target.setColors(colors);
        return Unit.INSTANCE;
    }

    /**
     * headerView is typed Object because each index stores a different view class in it.
     */
    public ALambdaS2S0101001_9(int color, Object headerView, float cornerRadius, int dispatchIndex) {
        super(1);
        this.dispatchIndex = dispatchIndex;
        this.color = color;
        this.headerView = headerView;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object value) {
        switch (dispatchIndex) {
            case 0:
                return invokeCase0(this, value);
            case 1:
                return invokeCase1(this, value);
            case 2:
                return invokeCase2(this, value);
            default:
                // Any other index configures nothing and returns null.
                return null;
        }
    }
}
