package com.ss.android.ugc.aweme.dito.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.ChainStartEvent;
import X.DataChangeEvent;
import X.DitoLifeCycleContext;

import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.collect.DitoCollectFragment;
import com.ss.android.ugc.aweme.collect.halfscreen.PoiCollectViewCreator;
import com.ss.android.ugc.aweme.mob.PoiChainDurationMonitor;

import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The FMP plug-in of the collection page (PoiCollectFmpPlugin), opened from the page's route. */
@RunWith(AppTestRunner.class)
public class AbsDitoFmpPluginTest {

    @Test
    public void chainStartKeepsAMonitorThatMarksStagesAndEndsOnceWhenTheStateIsCleared() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DitoCollectFragment page = new PoiCollectViewCreator().createFragment("snssdk1128://poi/collect");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PoiCollectFmpPlugin plugin = (PoiCollectFmpPlugin) page.getDitoViewModel().getPluginManager()
                .getPlugin(PoiCollectFmpPlugin.class.getName());
        assertNotNull(plugin);
        DitoDataCenter dataCenter = page.getDataCenter();

        dataCenter.getChainStartEvent().setValue(new ChainStartEvent("chain_1",
                new ChainStartEvent.Timing("poi_collect", SystemClock.elapsedRealtime(), 12L, 0L),
                Collections.emptyMap()));
        PoiChainDurationMonitor monitor = plugin.getChainMonitor();
        assertNotNull(monitor);
        assertEquals("12", monitor.getParams().get("activity_create"));
        assertEquals("0", monitor.getParams().get("router_mode"));

        dataCenter.getDataChangeLiveData().setValue(new DataChangeEvent("API_REQUEST_START"));
        dataCenter.getEvent(1, "dito_fmp_biz_code").setValue(new JSONObject().put("biz_code", "b1"));
        assertTrue(monitor.getStages().containsKey("onApiRequestStart"));
        assertEquals("b1", monitor.getParams().get("biz_code"));

        // the page is still alive: the chain ends 700 ms later, not as a bounce
        dataCenter.getStateClearedLiveData().setValue(new DitoLifeCycleContext("cleared"));
        assertFalse(monitor.getFinished());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(monitor.getFinished());
        assertEquals("0", monitor.getBounce());
    }
}
