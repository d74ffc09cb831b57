/*
 * Covers two nearby feed helpers. The first test gets view models from one ViewModelProvider over
 * a fresh store, and checks that a second get of the same class returns the instance that holds
 * the earlier LiveData value. The second test fills the static unexposed-card list, removes one
 * card id and checks what is left.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.basicmodule.shark.api.SharkViewModel;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.utils.NearbyPoiCardUnexposedMobHelper;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.utils.NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.viewmodel.NearbyCommonResourceViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The nearby feed's view models, as a screen's ViewModelProvider makes them, and the unexposed-card list. */
@RunWith(AppTestRunner.class)
public class NearbyFeedHelpersTest {

    @Test
    public void viewModelsComeFromTheProvider() {
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(),
                new ViewModelProvider.NewInstanceFactory());
        SharkViewModel shark = provider.get(SharkViewModel.class);
        // setValue must run on the main thread, and a Robolectric test body runs on the main
        // looper's thread, so the value is set at once.
        shark.messageLiveData.setValue("hi");
        // The second get returns the instance already cached in the store, so it sees "hi".
        assertEquals("hi", provider.get(SharkViewModel.class).messageLiveData.getValue());
        assertNotNull(provider.get(NearbyCommonResourceViewModel.class));
    }

    @Test
    public void removingACardIdDropsEveryEntryOfIt() {
        // Card id "a" appears twice, at positions 0 and 2. Removing "a" must drop both entries and
        // leave only "b".
        NearbyPoiCardUnexposedMobHelper.unexposedCards.add(new CardUnexposedInfo(1, 0, "a", 1L));
        NearbyPoiCardUnexposedMobHelper.unexposedCards.add(new CardUnexposedInfo(1, 1, "b", 2L));
        NearbyPoiCardUnexposedMobHelper.unexposedCards.add(new CardUnexposedInfo(1, 2, "a", 3L));
        NearbyPoiCardUnexposedMobHelper.removeUnexposedCard("a");
        assertEquals(1, NearbyPoiCardUnexposedMobHelper.unexposedCards.size());
        assertEquals("b", NearbyPoiCardUnexposedMobHelper.unexposedCards.get(0).cardId);
        // The list is a static field, so it is emptied to keep these entries out of other tests.
        NearbyPoiCardUnexposedMobHelper.unexposedCards.clear();
    }
}
