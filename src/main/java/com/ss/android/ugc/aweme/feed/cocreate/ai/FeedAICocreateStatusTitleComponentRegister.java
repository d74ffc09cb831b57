/*
 * Decides whether and where the AI co-creation status title appears on a feed item, and builds its
 * view. Flux places it under the TITLE_TAG_CONTAINER dependency and gates it per page with
 * meetCondition, which needs a config switch and a root-module flag. It then gates it per item
 * with visibility(QModel), which needs a video item with at least one co-creation user and rules
 * out teen mode, guest mode and the two Xrtc states. onCreateViewAsync builds the view,
 * getComponent supplies the presenter, and getInstance returns one shared register.
 */
package com.ss.android.ugc.aweme.feed.cocreate.ai;

import X.ConfigSwitch;
import X.FeatureGate2;
import X.ViewFactory;
import X.ViewUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.android.xrtc.api.proxy.IXrtcProxyService;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.common.FeedRootModuleConfig;
import com.ss.android.ugc.aweme.flux.IFluxPlugin;
import com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister;
import com.ss.android.ugc.aweme.flux.core.data.FluxBusinessParams;
import com.ss.android.ugc.aweme.flux.model.FluxPageParams;
import com.ss.android.ugc.aweme.flux.register.FluxComponentId;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.kiwi.flux.IComponent;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.AigcCocreationUserStruct;

import java.util.List;

public final class FeedAICocreateStatusTitleComponentRegister implements IFluxComponentRegister {
    /**
     * Written only inside getInstance's locked block. Because the field is volatile, a thread that
     * reads a non-null value outside the lock also sees the fully built object.
     */
    public static volatile FeedAICocreateStatusTitleComponentRegister instance;

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final FluxComponentId dependencyId() {
        return FluxComponentId.TITLE_TAG_CONTAINER;
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final FluxComponentId id() {
        return FluxComponentId.AIGC_COCREATE_STATUS_TITLE;
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final Integer dependencyPriority() {
        return IFluxComponentRegister.DefaultImpls.dependencyPriority(this);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final int getViewId() {
        return IFluxComponentRegister.DefaultImpls.getViewId(this);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final IComponent getComponent(FluxBusinessParams fluxBusinessParams) {
        CheckNpeV2.throwNpe1(fluxBusinessParams, 0);
        // Each call returns a new presenter, so items never share presenter state.
        return new FeedAICocreateStatusTitlePresente();
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final ViewGroup parentView(FluxPageParams fluxPageParams) {
        CheckNpeV2.throwNpe1(fluxPageParams, 0);
        // Looks up the container under the page's root view. The cast assumes the view found for
        // this id is a ViewGroup.
        return (ViewGroup) ViewUtils.findViewById(2131362966, fluxPageParams.rootView);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final ViewGroup parentView(ViewGroup viewGroup) {
        return IFluxComponentRegister.DefaultImpls.parentView(this, viewGroup);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final ViewGroup dependencyParentView(ViewGroup viewGroup) {
        return IFluxComponentRegister.DefaultImpls.dependencyParentView(this, viewGroup);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final IFluxPlugin plugin(FluxBusinessParams fluxBusinessParams) {
        return IFluxComponentRegister.DefaultImpls.plugin(this, fluxBusinessParams);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean shouldPreload(FluxPageParams fluxPageParams) {
        return IFluxComponentRegister.DefaultImpls.shouldPreload(this, fluxPageParams);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean meetCondition(FluxPageParams fluxPageParams) {
        FeedRootModuleConfig feedRootModuleConfig;
        // All four conditions must hold: a non-zero switch value, non-null params, a non-null root
        // config, and its enableAigcCocreateStatusTitle flag set. For example, a page whose
        // rootModuleConfig is null returns false even when the switch is on.
        return (ConfigSwitch.value() == 0 || fluxPageParams == null || (feedRootModuleConfig = fluxPageParams.rootModuleConfig) == null || !feedRootModuleConfig.enableAigcCocreateStatusTitle) ? false : true;
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean meetConditionV2(FluxPageParams fluxPageParams) {
        return IFluxComponentRegister.DefaultImpls.meetConditionV2(this, fluxPageParams);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean visibility(FluxBusinessParams fluxBusinessParams, QModel qModel) {
        return IFluxComponentRegister.DefaultImpls.visibility(this, fluxBusinessParams, qModel);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean visibility(QModel qModel) {
        List<AigcCocreationUserStruct> list;
        CheckNpeV2.throwNpe1(qModel, 0);
        // Any one of these hides the title. Non-video models are rejected first, which is why the
        // cast below cannot fail. Because of short-circuiting, the two Xrtc service lookups run
        // only after the teen and guest checks pass.
        if (!(qModel instanceof VideoItemParams) || ComplianceServiceProvider.teenModeService().isTeenModeON() || ComplianceServiceProvider.businessService().isGuestMode() || ServiceManager.get().getService(IXrtcProxyService.class).isInAvFeedSharePage() || ServiceManager.get().getService(IXrtcProxyService.class).isInAvCall()) {
            return false;
        }
        Aweme aweme = ((VideoItemParams) qModel).getAweme();
        // Walks from aweme to aigcInfo to aigcCocreationStruct to cocreationUserList and stops at
        // the first null. An empty list counts as absent, so at least one user is needed before
        // the title shows.
        if (aweme == null || aweme.aigcInfo == null || aweme.aigcInfo.aigcCocreationStruct == null || (list = aweme.aigcInfo.aigcCocreationStruct.cocreationUserList) == null || list.size() <= 0) {
            return false;
        }
        return true;
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final View onCreateViewAsync(FluxPageParams fluxPageParams, Context context, ViewGroup viewGroup) {
        CheckNpeV2.throwNpe3(fluxPageParams, context, viewGroup, 0, 0, 0);
        // There are two ways to build the same layout. With the gate on, ViewFactory builds it
        // with the given parent. Otherwise it is inflated against a new FrameLayout with attach
        // set to false, so the passed viewGroup is not used on that path.
        if (FeatureGate2.isEnabled()) {
            return ViewFactory.createView(context, viewGroup, 2131560058);
        }
        return ViewUtils.inflate(2131560058, LayoutInflater.from(context), new FrameLayout(context), false);
    }

    public static FeedAICocreateStatusTitleComponentRegister getInstance() {
        // Double-checked locking: the unlocked check skips synchronization once the instance is
        // set. The second check inside the lock stops two threads that both saw null from creating
        // two instances.
        if (instance == null) {
            synchronized (FeedAICocreateStatusTitleComponentRegister.class) {
                if (instance == null) {
                    instance = new FeedAICocreateStatusTitleComponentRegister();
                }
            }
        }
        return instance;
    }
}
