/*
 * Provides the Dito view agent for the subtype "collect_card_new". It exposes the subtype and its
 * own model factory and view factory through the IDitoViewAgentSpi getters. Each instance builds
 * its factories once, and create() just calls the constructor.
 */
package com.ss.android.ugc.aweme.collect.component;

import shared.PoiCollectCardNewModelFactory;
import shared.PoiCollectCardNewViewFactory;

import android.content.Context;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;

import kotlin.jvm.functions.Function2;

public final class DitoPoiCollectCardNewAgent implements IDitoViewAgentSpi {
    /**
     * Returned unchanged by getSubType.
     */
    public final String subType = "collect_card_new";
    public final PoiCollectCardNewViewFactory viewFactory = new PoiCollectCardNewViewFactory();
    public final PoiCollectCardNewModelFactory modelFactory = new PoiCollectCardNewModelFactory();

    public static DitoPoiCollectCardNewAgent create() {
        return new DitoPoiCollectCardNewAgent();
    }

    @Override // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public final Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<?>> getModelFactory() {
        // The cast through raw Function2 fails with ClassCastException only if the factory is not
        // a Function2. The generic parameters are unchecked.
        return (Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<?>>) (Function2) this.modelFactory;
    }

    @Override // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public final String getSubType() {
        return this.subType;
    }

    @Override // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public final Function2<Context, DitoTreeNode, BaseDitoView<?>> getViewFactory() {
        // Same unchecked cast as getModelFactory, applied to the view factory.
        return (Function2<Context, DitoTreeNode, BaseDitoView<?>>) (Function2) this.viewFactory;
    }
}
