/*
 * Tests the cold-start precreate handler. canPrecreate refuses when precreation is disabled, when
 * the framework preload tab is already recorded, and even when it is enabled with no records.
 * startPrecreate does nothing until the static settings and preload manager holders are filled and
 * a MainActivity exists; it then fills the precreate pool and registers its factory. cleanup and
 * the activity's destroy release them again.
 */
package com.bytedance.locallife.groupon.basicmodule.preload.precreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.PageRecord;
import X.PrecreateConfigItem;
import X.PrecreateEnvironment;
import X.PrecreateManager;
import X.PreloadConfig;
import X.PreloadConfig2;
import X.PreloadConfigHolder;
import X.PreloadItem;
import X.PreloadManager;
import X.PreloadManagerHolder;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.EnumSet;

@RunWith(AppTestRunner.class)
public class AppColdStartPrecreateHandlerTest {
    @After
    public void tearDown() {
        // Both holders are static, so they are reset after each test to keep settings from leaking
        // into the next.
        PreloadConfigHolder.config = null;
        PreloadManagerHolder.manager = null;
    }

    @Test
    public void refusesWhenDisabledAlreadyPreloadedOrNotEnteredInRange() {
        assertFalse(new AppColdStartPrecreateHandler(new PrecreateEnvironment(false, null)).canPrecreate());
        assertFalse(new AppColdStartPrecreateHandler(
            new PrecreateEnvironment(true, EnumSet.of(PageRecord.FRAMEWORK_PRELOAD_TAB))).canPrecreate());
        // No group-buy visit is recorded, so the date-range check refuses.
        assertFalse(new AppColdStartPrecreateHandler(new PrecreateEnvironment(true, null)).canPrecreate());
    }

    @Test
    public void precreatesOnTheMainActivityAndReleasesOnItsDestroy() {
        // Runs while both holders are still empty and before any MainActivity exists; triggered
        // must stay false.
        AppColdStartPrecreateHandler withoutHome = new AppColdStartPrecreateHandler(new PrecreateEnvironment(true, null));
        withoutHome.startPrecreate();
        assertFalse(withoutHome.triggered);

        PreloadConfig2 settings = new PreloadConfig2();
        settings.precreateEnabled = 1;
        // One diamond config has no page type and one is limited to TAB_NEARBY; the only feeds
        // config names TAB_GROUP_BUY.
        settings.diamondConfigs = Arrays.asList(new PrecreateConfigItem("diamond", 2, null),
            new PrecreateConfigItem("nearby_only", 1, NearbyPageType.TAB_NEARBY));
        settings.feedsConfigs = Arrays.asList(new PrecreateConfigItem("feeds", 1, NearbyPageType.TAB_GROUP_BUY));
        PreloadConfigHolder.config = settings;
        PreloadManagerHolder.manager = new PreloadManager(new PreloadConfig(Arrays.asList(
            new PreloadItem(2, "https://lynx.example/card", 3), new PreloadItem(1, "https://lynx.example/other", 0))));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AppColdStartPrecreateHandler handler = new AppColdStartPrecreateHandler(new PrecreateEnvironment(true, null));
        handler.startPrecreate();

        assertTrue(handler.triggered);
        // Once triggered, the handler refuses further precreation.
        assertFalse(handler.canPrecreate());
        assertEquals(3, PrecreateManager.pool.get(activity, NearbyPageType.TAB_GROUP_BUY).size());
        // The handler's single factory must be among the pool's registered factories.
        assertEquals(1, handler.containerFactories.size());
        assertTrue(PrecreateManager.pool.factories.containsAll(handler.containerFactories));

        // cleanup runs before the destroy: it empties the pool's factories, and the destroy then
        // clears the task and the activity's pooled containers.
        handler.cleanup();
        assertTrue(PrecreateManager.pool.factories.isEmpty());
        controller.pause().stop().destroy();
        assertNull(handler.precreateTask);
        assertTrue(PrecreateManager.pool.get(activity, NearbyPageType.TAB_GROUP_BUY).isEmpty());
    }
}
