/*
 * Lifecycle owner that exposes the view model it renders from and the model currently bound to it.
 */
package com.bytedance.ies.ugc.aweme.dito.core;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;

public interface IDitoView extends LifecycleOwner {
    BaseDitoModel<?> getCurrentModel();

    DitoViewModel getViewModel();
}
