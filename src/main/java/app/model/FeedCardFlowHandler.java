/*
 * Publishes feed card flow events to a C2FeedCardFlow as FlowState values built from the payload,
 * the scene id and the request id.
 */
package app.model;

import com.ss.android.ugc.aweme.search.commentai.data.C2FeedCardFlow;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FeedCardFlowHandler implements FlowHandler {
    public final C2FeedCardFlow flow;

    public FeedCardFlowHandler(C2FeedCardFlow c2FeedCardFlow) {
        this.flow = c2FeedCardFlow;
    }

    @Override
    public final void handle(Object value, FlowContext context) {
        FlowEventData flowEventData = (FlowEventData) value;
        CheckNpeV2.throwNpe2(flowEventData, context, 0, 0);
        // With the toggle on, the state is dispatched only if the flow is active, and the method
        // returns either way, so an inactive flow gets nothing.
        if (FeatureToggle.isEnabled()) {
            if (this.flow.isActive()) {
                FlowDispatcher.dispatch(this.flow.getStateChannel(), new FlowStateWrapper(new FlowState(flowEventData.payload, context.sceneId, context.getRequestId())));
            }
            return;
        }
        // Toggle off: postValue is used here, where RecommendFlowHandler calls setValue.
        this.flow.stateLiveData.postValue(new FlowState(flowEventData.payload, context.sceneId, context.getRequestId()));
    }
}
