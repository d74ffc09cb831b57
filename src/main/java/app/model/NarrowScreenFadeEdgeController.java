/*
 * Enables a 15 dp horizontal fading edge on the inherited target view when the list holds five or
 * more items and the screen is narrower than 390 dp.
 */
package app.model;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.base.utils.ScreenUtils;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class NarrowScreenFadeEdgeController extends FadeEdgeController {
    @Override
    public final void applyFadingEdge(List dataList) {
        CheckNpeV2.throwNpe1(dataList, 0);
        Fragment fragment = this.hostFragment;
        // A null host fragment hands a null context to the width lookup, and an edge that is
        // already enabled skips the whole block.
        if (dataList.size() >= 5 && ScreenUtils.getScreenWidth(fragment != null ? fragment.getContext() : null) < UnitUtils.dpToPx(390) && this.targetView != null && !this.targetView.isHorizontalFadingEdgeEnabled()) {
            View view = this.targetView;
            if (view != null) {
                view.setFadingEdgeLength((int) UnitUtils.dpToPx(15));
            }
            View view2 = this.targetView;
            if (view2 != null) {
                view2.setHorizontalFadingEdgeEnabled(true);
            }
        }
    }
}
