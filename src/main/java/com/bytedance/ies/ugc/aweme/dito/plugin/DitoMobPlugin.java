/*
 * Sends a single page-visible callback for the view model once the state stream reports render
 * success or the first screen shown. The callback also requires page info to be available. The
 * observer stays attached after that, and the reported flag stops any further sends.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import X.DitoStateEvent;
import X.DitoPageUtils;
import X.ServiceLocator5;
import X.DitoFragmentListener;

import androidx.lifecycle.Observer;

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin;
import com.bytedance.ies.ugc.aweme.dito.data.DitoPageInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DitoMobPlugin extends AbsDitoPlugin {

    /**
     * Set after the first qualifying event and never reset, so each plugin instance reports at
     * most once.
     */
    public boolean reported;

    @Override
    public String getName() {
        return "DitoMobPlugin";
    }

    @Override // com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
    public void registerChildPlugins() {
        super.registerChildPlugins();
        // Registered after the parent's child plugins, and it calls requireViewModel, so a view
        // model must already be attached here.
        requireViewModel().getDataCenter().getStateLiveData().observeForever(new Observer() {

            @Override
            public void onChanged(Object obj) {
                // Values on the state stream are cast to DitoStateEvent, so anything else posted
                // there fails the cast.
                DitoStateEvent event = (DitoStateEvent) obj;
                CheckNpeV2.throwNpe1(event, 0);
                DitoPageInfo pageInfo = DitoPageUtils.getPageInfo(DitoMobPlugin.this.requireViewModel());
                // Sends the page event only once per plugin
                if ((event.isRenderSuccess() || event.isFirstScreenShown()) && !DitoMobPlugin.this.reported && pageInfo != null) {
                    DitoFragmentListener fragmentListener = ServiceLocator5.INSTANCE.getInstance().getService(DitoFragmentListener.class);
                    // The flag below is set even when the listener service is missing, so in that
                    // case no page-visible event is ever sent by this plugin.
                    if (fragmentListener != null) {
                        fragmentListener.onPageVisible(DitoMobPlugin.this.requireViewModel().getPageKey(), DitoPageUtils.getMobParams(DitoMobPlugin.this.requireViewModel()), pageInfo);
                    }
                    DitoMobPlugin.this.reported = true;
                }
            }
        });
    }
}
