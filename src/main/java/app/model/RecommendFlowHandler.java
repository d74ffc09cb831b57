/*
 * Pushes recommend flow events into a C2RecommendOuterFlow. It wraps the payload with the scene
 * and request id from the context, publishes it by one of two routes, then runs optional extra
 * handling and resolves any pending value.
 */
package app.model;

import com.ss.android.ugc.aweme.c2feed.flow.C2RecommendOuterFlow;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class RecommendFlowHandler implements FlowHandler {
    public final C2RecommendOuterFlow flow;

    public RecommendFlowHandler(C2RecommendOuterFlow c2RecommendOuterFlow) {
        this.flow = c2RecommendOuterFlow;
    }

    @Override
    public final void handle(Object value, FlowContext context) {
        FlowEventData flowEventData = (FlowEventData) value;
        CheckNpeV2.throwNpe2(flowEventData, context, 0, 0);
        // With the toggle on, the state goes to the channel only while the flow is active; an
        // inactive flow gets no state, with no fallback to stateLiveData.
        if (FeatureToggle.isEnabled()) {
            if (this.flow.isActive()) {
                FlowDispatcher.dispatch(this.flow.getStateChannel(), new FlowStateWrapper(new FlowState(flowEventData.payload, context.sceneId, context.getRequestId())));
            }
        } else {
            this.flow.stateLiveData.setValue(new FlowState(flowEventData.payload, context.sceneId, context.getRequestId()));
        }
        if (ExtraToggle.isEnabled()) {
            this.flow.extraHandler.getValue().handleExtra(flowEventData, context);
        }
        // Resolved last, after the state has been published by either route and the extra handler
        // has run.
        PendingValue pendingValue = this.flow.getPendingValueHolder().getValue();
        if (pendingValue != null) {
            pendingValue.resolve();
        }
    }
}
