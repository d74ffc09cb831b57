/*
 * Registers the post-search bubble with the pop-view manager. A shared INSTANCE supplies a
 * constant id, a new SearchBubbleTask on each call and priority 100. Its trigger is the
 * main-activity resume trigger, and both conditions fall back to the IPopViewRegistry defaults.
 */
package com.ss.android.ugc.aweme.bizmodule.guide.bubble.registry;

import X.SearchBubbleTask;

import com.bytedance.ies.popviewmanager.BaseStateTask;
import com.bytedance.ies.popviewmanager.Condition;
import com.bytedance.ies.popviewmanager.IPopViewRegistry;
import com.bytedance.ies.popviewmanager.PopViewBusiness;
import com.bytedance.ies.popviewmanager.PopViewDescription;
import com.bytedance.ies.popviewmanager.PopViewOwner;
import com.bytedance.ies.popviewmanager.Trigger;
import com.bytedance.ies.popviewmanager.triggerbarrier.BarrierCondition;
import com.ss.android.ugc.aweme.bizmodule.guide.bubble.trigger.NearbyMainActivityResumeTrigger;

@PopViewOwner(
        owner = "sam.taylor"
)
@PopViewDescription(
        description = "同城搜索后气泡"
)
@PopViewBusiness(
        business = "同城"
)
public final class NearbySearchBubbleRegistry implements IPopViewRegistry {

    /**
     * Single registration object whose id string is the class name.
     */
    public static final NearbySearchBubbleRegistry INSTANCE = new NearbySearchBubbleRegistry();

    @Override
    public String getId() {
        return "NearbySearchBubbleRegistry";
    }

    @Override
    public BaseStateTask getTask() {
        // Every request yields its own SearchBubbleTask instance.
        return new SearchBubbleTask();
    }

    @Override
    public int getPriority() {
        // The same priority as the other four nearby bubbles, so it does not rank them.
        return 100;
    }

    @Override
    public Trigger getTrigger() {
        // Unlike the other four nearby bubble registries, this one uses the main-activity resume
        // trigger instead of a trigger of its own.
        return NearbyMainActivityResumeTrigger.INSTANCE;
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
