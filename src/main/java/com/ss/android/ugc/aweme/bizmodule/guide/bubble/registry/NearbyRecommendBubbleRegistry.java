/*
 * Registers the recommendation bubble with the pop-view manager. The single INSTANCE returns a
 * constant id, a newly built RecommendBubbleTask each time, priority 100 and the shared
 * NearbyRecommendBubbleTrigger. The barrier and condition lookups forward to the defaults that
 * IPopViewRegistry provides.
 */
package com.ss.android.ugc.aweme.bizmodule.guide.bubble.registry;

import X.RecommendBubbleTask;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.Condition;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewBusiness;
import com.bytedance.ies.popviewmanager.PopViewDescription;
import com.bytedance.ies.popviewmanager.PopViewOwner;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition;
import com.ss.android.ugc.aweme.bizmodule.guide.bubble.trigger.NearbyRecommendBubbleTrigger;

@PopViewOwner(
        owner = "sam.taylor"
)
@PopViewDescription(
        description = "同城生活服务推荐气泡"
)
@PopViewBusiness(
        business = "同城"
)
public final class NearbyRecommendBubbleRegistry implements IPopViewRegistry {

    /**
     * Shared singleton; the id it reports is identical to the class name.
     */
    public static final NearbyRecommendBubbleRegistry INSTANCE = new NearbyRecommendBubbleRegistry();

    @Override
    public String getId() {
        return "NearbyRecommendBubbleRegistry";
    }

    @Override
    public BaseStateTask getTask() {
        // A separate task object is created for each call.
        return new RecommendBubbleTask();
    }

    @Override
    public int getPriority() {
        // Matches the value used by every other nearby bubble registry, so priority does not
        // separate them.
        return 100;
    }

    @Override
    public Trigger getTrigger() {
        return NearbyRecommendBubbleTrigger.INSTANCE;
    }

    @Override
    public BarrierCondition getBarrierCondition() {
        return IPopViewRegistry.DefaultImpls.getBarrierCondition(this);
    }

    @Override
    public Condition getCondition() {
        return IPopViewRegistry.DefaultImpls.getCondition(this);
    }
}
