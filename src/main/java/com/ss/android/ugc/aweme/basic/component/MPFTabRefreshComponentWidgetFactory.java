/*
 * Builds MPFTabRefreshComponentWidget instances for a tab and decides from four service flags
 * whether the widget is enabled. getInstance lazily creates one shared factory with double-checked
 * locking.
 */
package com.ss.android.ugc.aweme.basic.component;

import com.ss.android.ugc.aweme.api.tab.TabContext;
import com.ss.android.ugc.aweme.awemepaas_adapt.LifeServicesHomePageFlavorService;
import com.ss.android.ugc.aweme.homepage.api.HomeTabService;
import com.ss.android.ugc.aweme.homepage.tab.widget.IBaseTabWidget;
import com.ss.android.ugc.aweme.homepage.tab.widget.ITabWidgetFactory;
import com.ss.android.ugc.aweme.legou.biz.api.quality.LegouExperimentServiceDefault;
import com.ss.android.ugc.aweme.service.MainPageExperimentServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class MPFTabRefreshComponentWidgetFactory implements ITabWidgetFactory {

    @Override // com.ss.android.ugc.aweme.homepage.tab.widget.ITabWidgetFactory
    public final IBaseTabWidget createWidget(final TabContext tabContext) {
        CheckNpeV2.throwNpe1(tabContext, 0);
        return new MPFTabRefreshComponentWidget(tabContext);
    }

    @Override // com.ss.android.ugc.aweme.homepage.tab.widget.ITabWidgetFactory
    public final boolean isEnabled(TabContext tabContext, String str) {
        CheckNpeV2.throwNpe2(str, tabContext, 0, 0);
        // True only when component cost optimisation is off, the life-services flavour is enabled,
        // the home tab reports "MPFTabRefreshComponent" enabled, and nearby is in the main tab; &&
        // short-circuits, so services after the first false one are not queried.
        return !LegouExperimentServiceDefault.getInstance().enableComponentCostOpt() && LifeServicesHomePageFlavorService.getInstance().isEnabled() && HomeTabService.INSTANCE.isComponentEnabled("MPFTabRefreshComponent") && MainPageExperimentServiceImpl.getInstance().isNearByInMainTab();
    }

    /**
     * volatile so that a thread reading a non-null value in the unlocked check sees a fully
     * constructed instance.
     */
    public static volatile MPFTabRefreshComponentWidgetFactory instance;

    public static MPFTabRefreshComponentWidgetFactory getInstance() {
        if (instance == null) {
            synchronized (MPFTabRefreshComponentWidgetFactory.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new MPFTabRefreshComponentWidgetFactory();
                }
            }
        }
        return instance;
    }
}
