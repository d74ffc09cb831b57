/*
 * Tests the singleton caches of SearchGuessSearchCacheManager: memory entries keyed by
 * cacheKey(query), one disk entry under "gs_cache" in a Keva store, and the clearing of memory on
 * sign-in. M is the single INSTANCE, shared by all three tests with nothing resetting it between
 * them. Each test therefore writes the entry it then reads.
 */
package com.ss.android.ugc.aweme.discover.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.keva.Keva;
import com.google.gson.Gson;
import com.ss.android.ugc.aweme.account.service.AccountService;
import com.ss.android.ugc.aweme.account.service.IAccountService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import shared.GuessSearchResponse;
import shared.GuessSearchResult;

/** The guess-search caches: memory entries per user and query, the one disk entry, and the account reset. */
@RunWith(RobolectricTestRunner.class)
public class SearchGuessSearchCacheManagerTest {
    private static final SearchGuessSearchCacheManager M = SearchGuessSearchCacheManager.INSTANCE;

    /**
     * Every entry carries one word and the app's current update version code; only the timestamp
     * and uid vary.
     */
    private static SearchGuessSearchCacheManager.GuessSearchCacheData data(long ts, String uid) {
        return new SearchGuessSearchCacheManager.GuessSearchCacheData("g", new GuessSearchResult(Collections.singletonList("cats"), "log1"),
                ts, uid, AppContextManager.INSTANCE.getUpdateVersionCode());
    }

    @Test
    public void memoryEntryIsFreshUpToItsDurationAndIsDroppedAfter() {
        M.getMemoryCache().getValue().put(M.cacheKey("q"), data(10_000L, ""));
        // Read 60,000 ms after the 10,000 ms timestamp, the entry is still fresh. One millisecond
        // later, at 70,001, it is stale, and the miss also removes the entry from the map.
        GuessSearchResponse hit = M.getCacheFromMemory(70_000L, "q");
        assertEquals(Collections.singletonList("cats"), hit.getWords());
        assertTrue(hit.getFromCache());
        assertNull(M.getCacheFromMemory(70_001L, "q"));
        assertNull(M.getMemoryCache().getValue().get(M.cacheKey("q")));
    }

    @Test
    public void diskEntryOfAnotherUserClearsTheStoreAndBadJsonIsKept() {
        Keva keva = M.getDiskCache().getValue();
        keva.storeString("gs_cache", new Gson().toJson(data(System.currentTimeMillis(), "someone_else")));
        assertNull(M.getCacheFromDisk(System.currentTimeMillis()));
        // The other user's entry is not just skipped: the key reads back as the given default, so
        // the store was cleared. Unparsable JSON is returned as null but left in place.
        assertEquals("", keva.getString("gs_cache", ""));
        keva.storeString("gs_cache", "{not json");
        assertNull(M.getCacheFromDisk(System.currentTimeMillis()));
        assertEquals("{not json", keva.getString("gs_cache", ""));
    }

    @Test
    public void signInClearsTheMemoryCache() {
        M.getMemoryCache().getValue().put(M.cacheKey("q"), data(System.currentTimeMillis(), ""));
        AccountService.getInstance().notifyAccountResult(IAccountService.ACTION_LOGIN, true, 0, null);
        assertEquals(0, M.getMemoryCache().getValue().size());
    }
}
