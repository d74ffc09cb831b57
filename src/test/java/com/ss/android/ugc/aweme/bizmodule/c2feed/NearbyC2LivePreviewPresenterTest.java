/*
 * Checks how the live preview presenter's play priority and unique id change as its card data
 * changes, and that play leaves the preview off. The priority is 1000 with no data, 998 for a live
 * aweme with a room, and 997 once the card is also the first item of a fresh load. The unique id
 * follows the room's idStr, and is empty while there is no data.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import X.PresenterContext;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.bizmodule.c2feed.feed.presenter.NearbyC2LivePreviewPresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The nearby live card's preview presenter: its play priority, id and preview switches. */
@RunWith(AppTestRunner.class)
public class NearbyC2LivePreviewPresenterTest {
    private static final PresenterContext CONTEXT = new PresenterContext() {
        @Override public Context getContext() { return null; }
        @Override public LifecycleOwner getLifecycleOwner() { return null; }
    };

    @Test
    public void liveRoomsPlayAheadOfOtherCardsButAfterAFreshLoadsFirstCard() {
        NearbyC2LivePreviewPresenter presenter = new NearbyC2LivePreviewPresenter(CONTEXT);
        assertEquals(1000, presenter.priority());
        assertEquals("", presenter.getUniqueId());
        NearbyC2CardData card = new NearbyC2CardData();
        Aweme aweme = new Aweme();
        aweme.isLive = true;
        aweme.liveRoom = new Room();
        aweme.liveRoom.idStr = "42";
        card.setAweme(aweme);
        // mData is assigned directly rather than through a bind step. The priority is read again
        // after each change to the card, because it reflects the card's current flags.
        presenter.mData = card;
        assertEquals(998, presenter.priority());
        assertEquals("42", presenter.getUniqueId());
        // With first load set and position 0 in the data list, the priority drops from 998 to 997.
        card.setFirstLoad(true);
        card.setPositionInDataList(0);
        assertEquals(997, presenter.priority());
        // the play strategy's play() starts the preview, which stays off while its start switch is off
        presenter.play(false);
        assertFalse(presenter.previewStarted);
        assertFalse(presenter.isLivePreviewEnabled());
        assertEquals(0, presenter.getPlayType());
    }
}
