/*
 * Exercises the nearby C2 feed cards. The tests cover presenter construction, a view holder's
 * reaction to render events, play state and priority for type-7 dynamic cards, the request view
 * model's clean-up, and the card data's position and diff rules. CONTEXT is a PresenterContext
 * that returns null for both its context and its lifecycle owner, which is enough for presenters
 * that only need a non-null context object. The card helper builds card data around an aweme with
 * a given aid and cache flag.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CardPosition;
import X.PresenterContext;
import X.PresenterEnv;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2DynamicCard;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.api.NearbyC2FeedRequestViewModel;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder.BaseNearbyC2ViewHolder;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter.NearbyC2CommonPresenter;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter.NearbyC2LiveCoverPresenter;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter.NearbyC2LynxPresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import common.LynxRenderFinishedEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The nearby C2 cards' presenters and the card model's diff rules. */
@RunWith(AppTestRunner.class)
public class NearbyC2CardTest {

    private static final PresenterContext CONTEXT = new PresenterContext() {
        @Override public Context getContext() { return null; }
        @Override public LifecycleOwner getLifecycleOwner() { return null; }
    };

    @Test
    public void presenterNeedsItsContextAndStartsWithoutData() {
        assertNull(new NearbyC2LiveCoverPresenter(CONTEXT).getData());
        // The constructor must throw NullPointerException for a null context. If the next line is
        // reached, the check failed, so an AssertionError is thrown instead.
        try {
            new NearbyC2LiveCoverPresenter(null);
            throw new AssertionError("no NPE");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void holderIgnoresLynxRendersUntilItShowsACard() {
        BaseNearbyC2ViewHolder holder = new BaseNearbyC2ViewHolder() { };
        assertNull(new NearbyC2CommonPresenter(holder, CONTEXT).getData());
        // EventBus only delivers to registered subscribers, so the holder is registered before the
        // post. Unregistering in finally keeps the global default bus free of this holder even if
        // post throws.
        EventBus.getDefault().register(holder);
        try {
            EventBus.getDefault().post(new LynxRenderFinishedEvent("card"));
        } finally {
            EventBus.getDefault().unregister(holder);
        }
        // With no card shown, the holder's current data is still null after the render event.
        assertNull(holder.getMCurrentData());
    }

    @Test
    public void lynxCardsOfType7PlayFirstAndKeepTheirPlayState() {
        BaseNearbyC2ViewHolder holder = new BaseNearbyC2ViewHolder() { };
        NearbyC2LynxPresenter presenter = new NearbyC2LynxPresenter(new PresenterEnv("nearby", 0), CONTEXT, holder);
        // Before any data is set the unique id is empty. After a dynamic card of type 7 is set,
        // the id becomes the card's "c1" and the priority becomes 999.
        assertEquals("", presenter.getUniqueId());
        presenter.mData = new NearbyC2CardData();
        presenter.mData.setNearbyC2DynamicCard(new NearbyC2DynamicCard("c1", 7));
        assertEquals(999, presenter.priority());
        assertEquals("c1", presenter.getUniqueId());
        // play(false) marks the presenter as playing and stop() clears it again.
        presenter.play(false);
        assertTrue(presenter.isPlaying());
        presenter.stop();
        assertFalse(presenter.isPlaying());
    }

    @Test
    public void requestViewModelDisposesItsRequestsWhenCleared() {
        ViewModelStore store = new ViewModelStore();
        // The model comes from a ViewModelProvider, so ViewModelStore.clear() calls its onCleared,
        // and that is where the test expects the requests to be disposed.
        NearbyC2FeedRequestViewModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
                .get(NearbyC2FeedRequestViewModel.class);
        // values()[1] picks the second page type by position, so reordering the enum changes which
        // type is tested.
        model.onPageTypeChanged(NearbyPageType.values()[1]);
        assertEquals(NearbyPageType.values()[1], model.getPageType());
        Disposable request = Disposables.empty();
        model.disposables.add(request);
        // clear() must both dispose the added request and empty the disposables container.
        store.clear();
        assertTrue(request.isDisposed());
        assertTrue(model.disposables.isEmpty());
    }

    @Test
    public void positionInModuleSubtractsTheModuleOffset() {
        NearbyC2CardData card = new NearbyC2CardData();
        // The card sits at position 5 with a module offset of 2. For TAB_NEARBY with no sub type,
        // the raw 5 is returned. Once the sub type is poi_module, the result is 5 - 2 = 3, even
        // with a null page type.
        card.setCardPosition(new CardPosition(5, 2));
        assertEquals(5, card.getPositionInModule(NearbyPageType.TAB_NEARBY));
        card.setCardSubType("poi_module");
        assertEquals(3, card.getPositionInModule(null));
    }

    @Test
    public void cachedCardsMatchOnlyWithTheSameCacheFlag() {
        // Two fresh cards with aid 7 match. A cached card and a fresh card with that aid do not.
        // Two cards with null aids do not match, even when everything else is equal.
        NearbyC2CardData fresh = card("7", false);
        assertTrue(fresh.areItemsTheSame(fresh, card("7", false)));
        assertFalse(fresh.areItemsTheSame(card("7", true), fresh));
        assertFalse(fresh.areItemsTheSame(card(null, false), card(null, false)));
    }

    /**
     * Sets aid as a field on a new Aweme and wraps it in card data with the given cache flag.
     */
    private static NearbyC2CardData card(String aid, boolean cache) {
        NearbyC2CardData card = new NearbyC2CardData();
        Aweme aweme = new Aweme();
        aweme.aid = aid;
        card.setAweme(aweme);
        card.setCache(cache);
        return card;
    }
}
