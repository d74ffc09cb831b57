/*
 * Plugs the dito_toolbar subtype into the view-agent SPI by handing out one view factory and one
 * model factory. Both are created with the agent, and each getter returns the same object on every
 * call.
 */
package com.bytedance.ies.ugc.aweme.dito.view;

import shared.ToolbarModelFactory;
import shared.ToolbarViewFactory;

import android.content.Context;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode;
import com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;

import kotlin.jvm.functions.Function2;

public final class DitoToolbarDataAgent implements IDitoViewAgentSpi {
  public final String subTypeName = "dito_toolbar";

  public final ToolbarViewFactory viewFactory = new ToolbarViewFactory();

  public final ToolbarModelFactory modelFactory = new ToolbarModelFactory();

  public static DitoToolbarDataAgent create() {
    return new DitoToolbarDataAgent();
  }


  @Override
  public Function2<Context, DitoTreeNode, BaseDitoView<?>> getViewFactory() {
    // Unchecked cast to the generic Function2 shape the SPI asks for; the same factory object is
    // returned, not a wrapper.
    return (Function2) this.viewFactory;
  }

  @Override
  public Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<?>> getModelFactory() {
    return (Function2) this.modelFactory;
  }

  @Override
  public String getSubType() {
    return this.subTypeName;
  }
}
