package com.ss.android.ugc.aweme.container.bigcard.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.CommentDiggData;
import X.EventMessage;
import X.NearbyDataUpdatedEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ss.android.ugc.aweme.im.service.model.IMFakeWriteAwemeShareCountEvent;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The big card's view models, as a page's ViewModelProvider makes them. */
@RunWith(RobolectricTestRunner.class)
public class NearbyBigCardDataViewModelTest {
    private final ViewModelProvider provider =
            new ViewModelProvider(new ViewModelStore(), new ViewModelProvider.NewInstanceFactory());

    /** A comment digg on the bus for an item the nearby store does not hold changes nothing. */
    @Test
    public void commentDiggOfUnknownItemPostsNoUpdate() {
        NearbyBigCardDataViewModel vm = provider.get(NearbyBigCardDataViewModel.class);
        Updates updates = new Updates();
        EventBusWrapper.register(vm);
        EventBusWrapper.register(updates);
        try {
            EventBusWrapper.post(new EventMessage(2,
                    new Object[] {"aweme-1", new CommentDiggData("c1", 3L, 1)}));
            EventBusWrapper.post(new EventMessage(12, new Object[] {"aweme-1", "c1"}));
            assertFalse(NearbyBigCardDataViewModel.Companion.hasHotComment("c1", "aweme-1"));
            assertEquals(0, updates.ids.size());
        } finally {
            EventBusWrapper.unregister(vm);
            EventBusWrapper.unregister(updates);
        }
    }

    /** A chat share of an item the nearby store does not hold changes nothing. */
    @Test
    public void shareCountOfUnknownItemPostsNoUpdate() {
        NearbyBigCardDataViewModel vm = provider.get(NearbyBigCardDataViewModel.class);
        Updates updates = new Updates();
        EventBusWrapper.register(updates);
        try {
            vm.onEvent(new IMFakeWriteAwemeShareCountEvent("aweme-2", 10L, 1L));
            assertEquals(0, updates.ids.size());
        } finally {
            EventBusWrapper.unregister(updates);
        }
    }

    /** The diamond view model makes its model holder on first access, not when it is made. */
    @Test
    public void diamondModelIsMadeOnFirstAccess() {
        BigCardDiamondViewMode vm = provider.get(BigCardDiamondViewMode.class);
        assertFalse(vm.modelLazy.isInitialized());
        assertTrue(vm.modelLazy.getValue() instanceof MutableLiveData);
        assertTrue(vm.modelLazy.isInitialized());
    }

    public static final class Updates {
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void onUpdate(NearbyDataUpdatedEvent event) {
            ids.add(event.awemeId);
        }
    }
}
