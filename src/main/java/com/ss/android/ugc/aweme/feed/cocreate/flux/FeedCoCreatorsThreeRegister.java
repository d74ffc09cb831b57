/*
 * Registers the three-style co-creators component with Flux, under the id CO_CREATOR_AUTHOR and as
 * a child of CO_CREATORS_GROUP. It is enabled on every page and shown for an item only when
 * CoCreatorVisibility reports 0. Its view comes from CoCreatorsViewFactory, and each getComponent
 * call makes a fresh FeedCocreatorsNewStyleThreePresenter. Most other hooks defer to the
 * IFluxComponentRegister defaults, and getInstance returns one shared register.
 */
package com.ss.android.ugc.aweme.feed.cocreate.flux;

import X.CoCreatorVisibility;
import X.CoCreatorsViewFactory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.feed.cocreate.modules.FeedCocreatorsNewStyleThreePresenter;
import com.ss.android.ugc.aweme.flux.IFluxPlugin;
import com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister;
import com.ss.android.ugc.aweme.flux.core.data.FluxBusinessParams;
import com.ss.android.ugc.aweme.flux.model.FluxPageParams;
import com.ss.android.ugc.aweme.flux.register.FluxComponentId;
import com.ss.android.ugc.aweme.kiwi.flux.IComponent;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class FeedCoCreatorsThreeRegister implements IFluxComponentRegister {
    /**
     * Volatile, so the unlocked read in getInstance never sees a partly built object from another
     * thread.
     */
    public static volatile FeedCoCreatorsThreeRegister instance;

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final FluxComponentId dependencyId() {
        return FluxComponentId.CO_CREATORS_GROUP;
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean meetCondition(FluxPageParams fluxPageParams) {
        // There is no page-level gate: the component is considered on every page, and visibility
        // does all the filtering.
        return true;
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final FluxComponentId id() {
        return FluxComponentId.CO_CREATOR_AUTHOR;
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
        // Returns a new presenter on each call, so items never share presenter state.
        return new FeedCocreatorsNewStyleThreePresenter();
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final ViewGroup parentView(ViewGroup viewGroup) {
        CheckNpeV2.throwNpe1(viewGroup, 0);
        // Returns null for any non-null group, so this overload offers no parent. The
        // FluxPageParams overload below falls back to the interface default.
        return null;
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final ViewGroup parentView(FluxPageParams fluxPageParams) {
        return IFluxComponentRegister.DefaultImpls.parentView(this, fluxPageParams);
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
    public final boolean meetConditionV2(FluxPageParams fluxPageParams) {
        return IFluxComponentRegister.DefaultImpls.meetConditionV2(this, fluxPageParams);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean visibility(FluxBusinessParams fluxBusinessParams, QModel qModel) {
        return IFluxComponentRegister.DefaultImpls.visibility(this, fluxBusinessParams, qModel);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean visibility(QModel qModel) {
        CheckNpeV2.throwNpe1(qModel, 0);
        // Only a result of exactly 0 shows the component; any other value from CoCreatorVisibility
        // hides it.
        return CoCreatorVisibility.getVisibility(qModel) == 0;
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final boolean shouldPreload(FluxPageParams fluxPageParams) {
        return IFluxComponentRegister.DefaultImpls.shouldPreload(this, fluxPageParams);
    }

    @Override // com.ss.android.ugc.aweme.flux.component.IFluxComponentRegister
    public final View onCreateViewAsync(FluxPageParams fluxPageParams, Context context, ViewGroup viewGroup) {
        CheckNpeV2.throwNpe3(fluxPageParams, context, viewGroup, 0, 0, 0);
        // The page params are only null-checked. The view depends only on the context and the
        // parent group handed to CoCreatorsViewFactory.
        return CoCreatorsViewFactory.createView(context, viewGroup);
    }

    public static FeedCoCreatorsThreeRegister getInstance() {
        // Uses the same double-checked locking. The first check skips the lock after the instance
        // is set, and the second check, under the class lock, stops racing threads from creating
        // two instances.
        if (instance == null) {
            synchronized (FeedCoCreatorsThreeRegister.class) {
                if (instance == null) {
                    instance = new FeedCoCreatorsThreeRegister();
                }
            }
        }
        return instance;
    }
}
