package com.ss.android.ugc.aweme.poi.ugc;

import static org.junit.Assert.assertEquals;

import X.DataState;
import X.PoiUgcSceneType;

import android.util.Pair;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoPluginsTest;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.poi.model.PoiBundle;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The rate list's plug-ins on a Dito page, as the list's scene plug-in adds them. */
@RunWith(AppTestRunner.class)
public class UgcRateListPluginsTest {

    private static List<JSONObject> reports() {
        return AppLogNewUtils.events.stream().filter(e -> "poi_ugc_rate_list".equals(e.first))
                .map(e -> e.second).collect(Collectors.toList());
    }

    @Test
    public void mobPluginReportsTheListOnceOnItsFirstLoadButNotForAnSpuList() throws Exception {
        AppLogNewUtils.events.clear();
        UgcRateListMobPlugin plugin = new UgcRateListMobPlugin();
        DitoDataCenter dataCenter = DitoPluginsTest.open(plugin);
        PoiBundle bundle = new PoiBundle();
        bundle.ugcMobParams.put("poi_id", "42");
        plugin.requireViewModel().getExtras().put("poi_bundle", bundle);
        dataCenter.getLoadingState().setValue(new DataState(true, "load"));
        assertEquals(0, reports().size());
        dataCenter.getLoadingState().setValue(new DataState(false, "load"));
        dataCenter.getLoadingState().setValue(new DataState(false, "load_more"));
        assertEquals(1, reports().size());
        assertEquals("42", reports().get(0).getString("poi_id"));

        AppLogNewUtils.events.clear();
        UgcRateListMobPlugin spu = new UgcRateListMobPlugin();
        DitoDataCenter spuData = DitoPluginsTest.open(spu);
        PoiBundle spuBundle = new PoiBundle();
        spuBundle.ugcSceneType = PoiUgcSceneType.SPU_UGC_LIST.getValue();
        spu.requireViewModel().getExtras().put("poi_bundle", spuBundle);
        spuData.getLoadingState().setValue(new DataState(false, "load"));
        assertEquals(0, reports().size());
    }
}
