package com.ss.android.ugc.aweme.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.discover.lynx.abtest.SearchPoiLynxAsyncRender;
import com.ss.android.ugc.aweme.discover.lynx.abtest.SearchUseSyncFlush;
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.base.ModuleLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The search feed modules' live data, and the search experiments' defaults. */
@RunWith(AppTestRunner.class)
public class SearchModulesAndExperimentsTest {
    @Test
    public void newObserverGetsTheLastValueAndLeavesWithItsOwner() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        ModuleLiveData<String> data = new ModuleLiveData<>();
        data.setValue("first");
        List<String> seen = new ArrayList<>();
        data.observe(controller.get(), seen::add);
        data.setValue("second");
        assertEquals(List.of("first", "second"), seen);
        controller.pause().stop().destroy();
        assertTrue(data.observers.isEmpty());
        data.setValue("third");
        assertEquals(2, seen.size());
    }

    @Test
    public void withoutExperimentValuesNoSceneFlushesSyncAndNoCardRendersAsync() {
        assertFalse(SearchUseSyncFlush.isInScene(null));
        assertFalse(SearchUseSyncFlush.isInScene("general_search"));
        assertFalse(SearchPoiLynxAsyncRender.lazyConfig.getValue().getEnable());
    }
}
