/*
 * A BaseFlowHolder that carries one C2RecommendOuterFlow in a final field, stored as given by the
 * constructor.
 */
package app.model;

import com.ss.android.ugc.aweme.c2feed.flow.C2RecommendOuterFlow;

public final class OuterFlowHolder extends BaseFlowHolder {
    public final C2RecommendOuterFlow flow;

    public OuterFlowHolder(C2RecommendOuterFlow c2RecommendOuterFlow) {
        this.flow = c2RecommendOuterFlow;
    }
}
