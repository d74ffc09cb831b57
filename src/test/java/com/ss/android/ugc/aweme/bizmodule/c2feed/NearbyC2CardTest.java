package com.ss.android.ugc.aweme.bizmodule.c2feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.CardPosition;
import X.PresenterContext;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter.NearbyC2LiveCoverPresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The nearby C2 cards' presenters and the card model's diff rules. */
@RunWith(AppTestRunner.class)
public class NearbyC2CardTest {

    @Test
    public void presenterNeedsItsContextAndStartsWithoutData() {
        PresenterContext context = new PresenterContext() {
            @Override public Context getContext() { return null; }
            @Override public LifecycleOwner getLifecycleOwner() { return null; }
        };
        assertNull(new NearbyC2LiveCoverPresenter(context).getData());
        try {
            new NearbyC2LiveCoverPresenter(null);
            throw new AssertionError("no NPE");
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void positionInModuleSubtractsTheModuleOffset() {
        NearbyC2CardData card = new NearbyC2CardData();
        card.setCardPosition(new CardPosition(5, 2));
        assertEquals(5, card.getPositionInModule(NearbyPageType.TAB_NEARBY));
        card.setCardSubType("poi_module");
        assertEquals(3, card.getPositionInModule(null));
    }

    @Test
    public void cachedCardsMatchOnlyWithTheSameCacheFlag() {
        NearbyC2CardData fresh = card("7", false);
        assertTrue(fresh.areItemsTheSame(fresh, card("7", false)));
        assertFalse(fresh.areItemsTheSame(card("7", true), fresh));
        assertFalse(fresh.areItemsTheSame(card(null, false), card(null, false)));
    }

    private static NearbyC2CardData card(String aid, boolean cache) {
        NearbyC2CardData card = new NearbyC2CardData();
        Aweme aweme = new Aweme();
        aweme.aid = aid;
        card.setAweme(aweme);
        card.setCache(cache);
        return card;
    }
}
