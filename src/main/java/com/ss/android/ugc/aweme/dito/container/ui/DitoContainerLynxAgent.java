/*
 * Supplies the Dito view-agent interface with the "lynx" subtype, a view creator that takes a
 * context and a tree node, and a model creator that takes a view model and a tree node.
 */
package com.ss.android.ugc.aweme.dito.container.ui;

import common.LynxModelCreator;
import common.LynxViewCreator;

import android.content.Context;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;

import kotlin.jvm.functions.Function2;

public final class DitoContainerLynxAgent implements IDitoViewAgentSpi {
    public final LynxModelCreator modelCreator;
    public final String subType;
    public final LynxViewCreator viewCreator;

    public static DitoContainerLynxAgent create() {
        return new DitoContainerLynxAgent();
    }

    @Override // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public Function2<Context, DitoTreeNode, BaseDitoView<?>> getViewCreator() {
        // The unchecked cast through raw Function2 lets the creator's own generic types fit the
        // interface's return type. The same object is returned on every call.
        return (Function2<Context, DitoTreeNode, BaseDitoView<?>>) (Function2) this.viewCreator;
    }

    @Override // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<?>> getModelCreator() {
        return (Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<?>>) (Function2) this.modelCreator;
    }

    @Override // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public String getSubType() {
        return this.subType;
    }

    /**
     * Both creators are built once for each agent and kept in final fields, so the getters always
     * hand back the same instances.
     */
    public DitoContainerLynxAgent() {
        this.subType = "lynx";
        this.viewCreator = new LynxViewCreator();
        this.modelCreator = new LynxModelCreator();
    }
}
