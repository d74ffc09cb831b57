/*
 * Tests the rate list's reporting plug-in on a Dito page opened by the shared plug-in test helper.
 * Loading states are pushed through the data center's loading live data. The plug-in's data helper
 * params show whether a report was made. A POI list reports its bundle's params once, on its first
 * finished "load", while a bundle with the SPU list scene never reports.
 */
package com.ss.android.ugc.aweme.poi.ugc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.DataState;
import X.PoiUgcSceneType;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoPluginsTest;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The rate list's plug-ins on a Dito page, as the list's scene plug-in adds them. */
@RunWith(AppTestRunner.class)
public class UgcRateListPluginsTest {

    @Test
    public void mobPluginReportsTheListOnceOnItsFirstLoadButNotForAnSpuList() throws Exception {
        UgcRateListMobPlugin plugin = new UgcRateListMobPlugin();
        DitoDataCenter dataCenter = DitoPluginsTest.open(plugin);
        PoiBundle bundle = new PoiBundle();
        bundle.ugcMobParams.put("poi_id", "42");
        // The bundle has to be in the view model extras under "poi_bundle" before any loading
        // state arrives, because that is where the reported params come from.
        plugin.requireViewModel().getExtras().put("poi_bundle", bundle);
        dataCenter.getLoadingState().setValue(new DataState(true, "load"));
        // A load still in progress (first field true) reports nothing.
        assertNull(plugin.dataHelper.getParams());
        dataCenter.getLoadingState().setValue(new DataState(false, "load"));
        // After the finished "load", a "load_more" follows; the params are checked only once both
        // have been sent.
        dataCenter.getLoadingState().setValue(new DataState(false, "load_more"));
        assertEquals("42", plugin.dataHelper.getParams().get("poi_id"));
        // Clearing the params and sending a second finished "load" shows that no second report is
        // made, because the params stay empty.
        plugin.dataHelper.getParams().clear();
        dataCenter.getLoadingState().setValue(new DataState(false, "load"));
        assertTrue(plugin.dataHelper.getParams().isEmpty());

        UgcRateListMobPlugin spu = new UgcRateListMobPlugin();
        DitoDataCenter spuData = DitoPluginsTest.open(spu);
        PoiBundle spuBundle = new PoiBundle();
        // Only the scene type differs from the first bundle, and that alone stops the report.
        spuBundle.ugcSceneType = PoiUgcSceneType.SPU_UGC_LIST.getValue();
        spu.requireViewModel().getExtras().put("poi_bundle", spuBundle);
        spuData.getLoadingState().setValue(new DataState(false, "load"));
        // Even a finished "load" leaves the params null for this list.
        assertNull(spu.dataHelper.getParams());
    }
}
