/*
 * Checks the nearby preload startup tasks, and how the lynx card preload cache is cleaned up when
 * the activity is destroyed. The first test takes MainActivity through resume and visible. It then
 * polls the shared TaskProcessor list until both the diamond and the lynx card preload tasks
 * appear, or until 250 rounds have passed. The second test stores a last-enter-groupon entry in
 * the manager's Keva repo, installs a config with preload and idle preload on, and runs
 * doPreloadInIdle. It then fills the static cache and count maps for a group-buy key and a nearby
 * key, and destroys the activity. PreloadConfigHolder.config is static, so tearDown resets it
 * after each test.
 */
package com.ss.android.ugc.aweme.bizmodule.diamond;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.CachedPreloadItem;
import X.PreloadCacheKey;
import X.PreloadConfig2;
import X.PreloadConfigHolder;

import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.bizmodule.diamond.cache.task.PreloadDiamondTask;
import com.ss.android.ugc.aweme.bizmodule.diamond.cache.task.PreloadLynxCardTask;
import com.ss.android.ugc.aweme.bizmodule.diamond.preload.NearbyC2LynxCardPreloadManager;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.lego.processor.TaskProcessor;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NearbyPreloadTasksTest {
    @After
    public void tearDown() {
        PreloadConfigHolder.config = null;
    }

    @Test
    public void appStartRunsDiamondPreloadAtBootFinishAndLynxCardPreloadWhenIdle() throws InterruptedException {
        List<String> ran = TaskProcessor.INSTANCE.ranTasks;
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start().resume().visible();
        // Each round drains the main looper and sleeps 20 ms, which caps the wait at about 250 ×
        // 20 ms = 5 s. If a task never appears, the asserts below print the whole ran list.
        for (int i = 0; i < 250 && !(ran.contains(PreloadDiamondTask.class.getName())
                && ran.contains(PreloadLynxCardTask.class.getName())); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(ran.toString(), ran.contains(PreloadDiamondTask.class.getName()));
        assertTrue(ran.toString(), ran.contains(PreloadLynxCardTask.class.getName()));
        // Without a preload config no idle preload is armed.
        assertFalse(NearbyC2LynxCardPreloadManager.idlePreloadAllowed);
        controller.pause().stop().destroy();
    }

    @Test
    public void idlePreloadClearsOnlyTheGroupBuyEntriesOfTheMainActivityWhenItIsDestroyed() {
        // The entry is written before the activity is created, so it is present for the whole
        // activity lifecycle.
        Keva.getRepo(NearbyC2LynxCardPreloadManager.KEVA_REPO_NAME)
                .storeString(NearbyC2LynxCardPreloadManager.KEY_LAST_ENTER_GROUPON, "[1700000000000]");
        PreloadConfig2 config = new PreloadConfig2();
        // Both switches are set to 1 and the config is placed in the holder before doPreloadInIdle
        // runs, so that call sees them.
        config.preloadEnabled = 1;
        config.idlePreloadEnabled = 1;
        PreloadConfigHolder.config = config;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        NearbyC2LynxCardPreloadManager.instance.doPreloadInIdle();

        PreloadCacheKey groupBuy = new PreloadCacheKey(activity, NearbyPageType.TAB_GROUP_BUY);
        PreloadCacheKey nearby = new PreloadCacheKey(activity, NearbyPageType.TAB_NEARBY);
        // Both keys get the same contents, one cached item under "card" and a count of 1, so any
        // difference after destroy comes from the page type alone.
        for (PreloadCacheKey key : new PreloadCacheKey[] {groupBuy, nearby}) {
            Map<Object, List<CachedPreloadItem>> items = new HashMap<>();
            // The immutable List.of and Map.of results are copied into an ArrayList and a HashMap,
            // so the manager can remove or change these entries.
            items.put("card", new ArrayList<>(List.of(new CachedPreloadItem("view"))));
            NearbyC2LynxCardPreloadManager.primaryCache.put(key, items);
            NearbyC2LynxCardPreloadManager.preloadCounts.put(key, new HashMap<>(Map.of("card", 1)));
        }

        // After destroy, the group-buy key must be gone from both maps while the nearby key stays
        // in both.
        controller.pause().stop().destroy();

        assertFalse(NearbyC2LynxCardPreloadManager.primaryCache.containsKey(groupBuy));
        assertFalse(NearbyC2LynxCardPreloadManager.preloadCounts.containsKey(groupBuy));
        assertTrue(NearbyC2LynxCardPreloadManager.primaryCache.containsKey(nearby));
        assertTrue(NearbyC2LynxCardPreloadManager.preloadCounts.containsKey(nearby));
        // Both maps are static, so they are cleared to keep the nearby entries out of other tests.
        NearbyC2LynxCardPreloadManager.primaryCache.clear();
        NearbyC2LynxCardPreloadManager.preloadCounts.clear();
    }
}
