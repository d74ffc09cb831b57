/*
 * Drives two POI detail pages the way their feeds would. Each test hosts a page fragment in a
 * Robolectric activity, hands one Aweme with a POI name to the page's panel as a refresh result,
 * then has the panel's adapter create and bind the holder for position 0. The room-book test
 * follows that holder's widget text through a collect-status event and into clean mode. The
 * collection test follows the placeholder card and its click. Data goes from item to panel,
 * adapter, holder and view, and each check reads the view the holder filled.
 */
package com.ss.android.ugc.aweme.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.PoiRoomBookFeedAdapter;
import app.PoiCollectionVideoFeedAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.detail.panel.PoiCollectionVideoFragmentPanel;
import com.ss.android.ugc.aweme.detail.panel.PoiRoomBookFeedPanel;
import com.ss.android.ugc.aweme.detail.ui.PoiCollectionVideoDetailViewHolder;
import com.ss.android.ugc.aweme.detail.ui.PoiRoomBookPageFragment;
import com.ss.android.ugc.aweme.detail.ui.PoiRoomBookVideoViewHolder;
import com.ss.android.ugc.aweme.feed.adapter.BaseFeedViewHolder;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.poi.model.PoiStruct;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The POI detail pages' own video holders, as their feed adapters make and bind them. */
@RunWith(AppTestRunner.class)
public class PoiVideoHolderTest {

    @Test
    public void roomBookHolderShowsTheItemsPoiAndFollowsCollectUpdates() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PoiRoomBookPageFragment page = new PoiRoomBookPageFragment();
        // commitNow runs the transaction at once, so the page's view and panel already exist when
        // getPanel and getView are called right after.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PoiRoomBookFeedPanel panel = (PoiRoomBookFeedPanel) page.getPanel();
        Aweme aweme = new Aweme();
        aweme.poiStruct = new PoiStruct();
        aweme.poiStruct.poiName = "Harbour Hotel";
        // The list holds one item, so 0 is the only position the adapter can bind below.
        panel.onRefreshResult(Collections.singletonList(aweme), false);

        PoiRoomBookFeedAdapter adapter = (PoiRoomBookFeedAdapter) panel.adapter;
        // The page's root view serves as parent; the cast fails if that root is not a ViewGroup.
        BaseFeedViewHolder holder = adapter.onCreateViewHolder((ViewGroup) page.getView(), 0);
        adapter.onBindViewHolder(holder, 0);
        PoiRoomBookVideoViewHolder roomHolder = (PoiRoomBookVideoViewHolder) holder;
        TextView widget = (TextView) roomHolder.getWidgetView();
        assertEquals("Harbour Hotel", widget.getText().toString());

        // the panel tells the holder of a collect change; the widget shows the item anew
        aweme.poiStruct.poiName = "Harbour Hotel (collected)";
        // Only this event refreshes the widget. The name was changed on the same bound Aweme just
        // above, and the new text shows only after the put, so the holder rereads the item's POI
        // rather than keeping the text it set at bind time.
        roomHolder.getPageEvents().put("update_collect_status", true);
        assertEquals("Harbour Hotel (collected)", widget.getText().toString());

        // clean mode hides the widgets
        roomHolder.applyCleanMode();
        assertEquals(View.GONE, roomHolder.getWidgetContainer().getVisibility());
        assertTrue(roomHolder.isPoiExclusive());
    }

    @Test
    public void collectionHolderShowsThePoiCardAndCollectsOnClick() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page type is a nested class of PoiFeedPanelJobsTest, so changes there affect this
        // test too.
        PoiFeedPanelJobsTest.CollectionVideoPage page = new PoiFeedPanelJobsTest.CollectionVideoPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PoiCollectionVideoFragmentPanel panel = (PoiCollectionVideoFragmentPanel) page.getPanel();
        Aweme aweme = new Aweme();
        aweme.poiStruct = new PoiStruct();
        aweme.poiStruct.poiName = "Old Town Bakery";
        panel.onRefreshResult(Collections.singletonList(aweme), false);

        PoiCollectionVideoFeedAdapter adapter = (PoiCollectionVideoFeedAdapter) panel.adapter;
        BaseFeedViewHolder holder = adapter.onCreateViewHolder((ViewGroup) page.getView(), 0);
        adapter.onBindViewHolder(holder, 0);
        PoiCollectionVideoDetailViewHolder collectionHolder = (PoiCollectionVideoDetailViewHolder) holder;
        TextView card = (TextView) collectionHolder.getPlaceholderView();
        assertEquals("Old Town Bakery", card.getText().toString());
        assertTrue(card.getParent() == collectionHolder.getWidgetContainer());

        // a click on the card collects the item's POI
        card.performClick();
        // performClick runs the listener at once; the holder writes the collected flag into the
        // very PoiStruct it was bound to and selects the card to match.
        assertTrue(aweme.poiStruct.isCollected());
        assertTrue(card.isSelected());
    }
}
