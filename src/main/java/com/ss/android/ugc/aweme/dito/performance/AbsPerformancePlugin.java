package com.ss.android.ugc.aweme.dito.performance;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;
import com.bytedance.ies.ugc.aweme.dito.event.DitoDataObserver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of a Dito page's performance plug-ins: once attached to the page's view model it binds
 * (onBind); the chain root holds the tags that every report of the page's chain carries.
 */
public abstract class AbsPerformancePlugin extends AbsDitoPlugin {
    private final Map<String, Object> chainRoot = new LinkedHashMap<>();

    public abstract void onBind(DitoViewModel ditoViewModel);

    public Map<String, Object> getChainRoot() {
        return chainRoot;
    }

    @Override
    public void onAttachViewModel(DitoViewModel viewModel) {
        super.onAttachViewModel(viewModel);
        onBind(viewModel);
    }

    /** An observer the page stops; nothing is kept per observer. */
    public void unregisterObserver(DitoDataObserver<?> ditoDataObserver) {
    }
}
