/*
 * Supplies the Dito view-agent interface with the "dito_container_sketch" subtype and its
 * creators. The view creator builds the sketch container view from a context and tree node, and
 * the model creator builds its model from a view model and tree node.
 */
package com.ss.android.ugc.aweme.dito.container.ui;

import common.SketchModelCreator;
import common.SketchViewCreator;

import android.content.Context;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;

import kotlin.jvm.functions.Function2;

public final class DitoSketchViewAgent implements IDitoViewAgentSpi {
    public final SketchModelCreator modelCreator;
    public final String subType;
    public final SketchViewCreator viewCreator;

    public static DitoSketchViewAgent create() {
        return new DitoSketchViewAgent();
    }

    @Override  // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public Function2<Context, DitoTreeNode, BaseDitoView<?>> getViewCreator() {
        // The unchecked cast through raw Function2 lets the sketch creator's own generic types fit
        // the interface's return type.
        return (Function2<Context, DitoTreeNode, BaseDitoView<?>>) (Function2) this.viewCreator;
    }

    @Override  // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<?>> getModelCreator() {
        return (Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<?>>) (Function2) this.modelCreator;
    }

    @Override  // com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
    public String getSubType() {
        return this.subType;
    }

    public DitoSketchViewAgent() {
        // The subtype string is the key this agent reports through getSubType. Both creators are
        // made once here and shared by every getter call.
        this.subType = "dito_container_sketch";
        this.viewCreator = new SketchViewCreator();
        this.modelCreator = new SketchModelCreator();
    }
}
