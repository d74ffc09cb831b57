/*
 * Publishes an int state to a DetailPagePanelRecommendFlow. It chooses between the flow's state
 * channel and stateLiveData by the same toggle as the other flow handlers.
 */
package app.model;

import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelRecommendFlow;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DetailPanelFlowHandler implements IntFlowHandler {
    public final DetailPagePanelRecommendFlow flow;

    public DetailPanelFlowHandler(DetailPagePanelRecommendFlow detailPagePanelRecommendFlow) {
        this.flow = detailPagePanelRecommendFlow;
    }

    @Override
    public final void handle(Object value, FlowContext flowContext) {
        // value must be a Number. intValue truncates a fractional value, so 3.9 becomes state 3,
        // and a null value throws when it is unboxed.
        int i = ((Number) value).intValue();
        CheckNpeV2.throwNpe1(flowContext, 0);
        if (FeatureToggle.isEnabled()) {
            if (this.flow.isActive()) {
                FlowDispatcher.dispatch(this.flow.getStateChannel(), new FlowStateWrapper(new FlowState(i, flowContext.sceneId, flowContext.getRequestId())));
            }
            return;
        }
        this.flow.stateLiveData.setValue(new FlowState(i, flowContext.sceneId, flowContext.getRequestId()));
    }
}
