package com.ss.android.ugc.aweme.dito.performance;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel;

/**
 * One of the performance plug-ins that DitoPerformanceSpiComponentProvider installs. What it
 * measures is shown nowhere in the app, so it only joins the page.
 */
public final class DitoActionPerformancePlugin extends AbsPerformancePlugin {
    @Override
    public void onBind(DitoViewModel ditoViewModel) {
    }
}
