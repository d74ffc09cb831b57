/*
 * Gives the parent controller fixed scene values (type 2, a 6 dp edge length and a guide key) and
 * enables a horizontal fading edge on its target view for lists of five or more items, with no
 * screen-width check.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class VisionQuestionFadeEdgeController extends FadeEdgeController {
    public final int sceneType = 2;
    public final int fadeEdgeLength = (int) UnitUtils.dpToPx(6);
    public final String guideKey = "vision_question";

    @Override
    public final int getFadeEdgeLength() {
        return this.fadeEdgeLength;
    }

    @Override
    public final int getSceneType() {
        return this.sceneType;
    }

    @Override
    public final String getGuideKey() {
        return this.guideKey;
    }

    @Override
    public final void applyFadingEdge(List dataList) {
        CheckNpeV2.throwNpe1(dataList, 0);
        if (dataList.size() >= 5 && this.targetView != null && !this.targetView.isHorizontalFadingEdgeEnabled()) {
            View view = this.targetView;
            if (view != null) {
                // Uses 16 dp here, not the 6 dp that getFadeEdgeLength reports.
                view.setFadingEdgeLength((int) UnitUtils.dpToPx(16));
            }
            View view2 = this.targetView;
            if (view2 != null) {
                view2.setHorizontalFadingEdgeEnabled(true);
            }
        }
    }
}
