/*
 * Binds LVTLivePlayingBannerViewHolder and LVTLiveReplayBannerViewHolder to hand-made page views.
 * It checks the text the holders write, which views they hide or show, and where a click on the
 * page leads. page builds a FrameLayout with a cover image and text views by id, fragment supplies
 * a fragment attached to a fresh activity, and item wraps a webcast with a fixed title and cover.
 * Navigation is read from the last request recorded by LiveRoomEntry and ReplayNavigator, and the
 * click event from the last entry of AppLogNewUtils.events.
 */
package com.ss.android.ugc.aweme.lvtheater.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.BannerActionListener;
import X.BannerClickListener;
import X.BannerEventListener;
import X.LiveRoomEntry;
import X.ReplayNavigator;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.paidlive.PaidLiveData;
import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.feed.model.live.vs.Episode;
import com.ss.android.ugc.aweme.feed.model.live.vs.ReplayPaidInfo;
import com.ss.android.ugc.aweme.lvideo.EntItemBaseInfo;
import com.ss.android.ugc.aweme.lvideo.EntItemStruct;
import com.ss.android.ugc.aweme.lvideo.EntWebcastInfo;
import com.ss.android.ugc.aweme.lvtheater.LVTLiveBannerData;
import com.ss.android.ugc.aweme.lvtheater.LVTRecordBannerData;
import com.ss.android.ugc.lifeservices.R;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The long-video theater's live and replay banner pages, bound to their items. */
@RunWith(AppTestRunner.class)
public class LVTBannerViewHolderTest {
    /**
     * These anonymous listeners override nothing; they only fill the holder constructors' listener
     * arguments.
     */
    private static final BannerClickListener CLICK = new BannerClickListener() { };
    private static final BannerEventListener EVENT = new BannerEventListener() { };
    private static final BannerActionListener ACTION = new BannerActionListener() { };

    private static Fragment fragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so requireActivity works as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "theater").commitNow();
        return fragment;
    }

    /** The banner page's view: its cover image and the text views with the given ids. */
    private static FrameLayout page(FragmentActivity activity, int coverId, int... textIds) {
        // The cover goes in first, then one DuxTextView for each id in the order given.
        FrameLayout view = new FrameLayout(activity);
        SmartImageView cover = new SmartImageView(activity);
        cover.setId(coverId);
        view.addView(cover);
        for (int id : textIds) {
            DuxTextView text = new DuxTextView(activity);
            text.setId(id);
            view.addView(text);
        }
        return view;
    }

    private static EntItemStruct item(EntWebcastInfo webcast) {
        EntItemBaseInfo base = new EntItemBaseInfo();
        // The title "Show" is what both tests expect in their title text view.
        base.title = "Show";
        base.cover = new UrlModel();
        EntItemStruct item = new EntItemStruct();
        item.baseInfo = base;
        item.webcastInfo = webcast;
        item.needPay = false;
        return item;
    }

    @Test
    public void boughtPaidLiveShowsBoughtAndItsContainerClickEntersTheRoom() {
        Fragment fragment = fragment();
        FrameLayout view = page(fragment.requireActivity(), 2131370616, R.id.j0d, R.id.j0c, R.id.j0b, R.id.j0a);
        // page adds only text views, so the paid badge view is added here by hand.
        View paidBadge = new View(fragment.requireActivity());
        paidBadge.setId(R.id.fb7);
        view.addView(paidBadge);
        LVTLivePlayingBannerViewHolder holder = new LVTLivePlayingBannerViewHolder(view, fragment, CLICK, EVENT, ACTION, false, new HashMap<>());

        Room room = new Room();
        room.id = 42L;
        // With paidRoom set and viewRight 1, the holder shows the paid badge, writes the fixed
        // label checked below into j0a and hides j0b.
        room.paidRoom = true;
        room.paidLiveData = new PaidLiveData();
        room.paidLiveData.viewRight = 1;
        EntWebcastInfo webcast = new EntWebcastInfo();
        webcast.live = true;
        webcast.room = room;
        LVTLiveBannerData data = new LVTLiveBannerData();
        data.blockItem = item(webcast);
        holder.onBind(data);

        assertEquals("Show", ((DuxTextView) view.findViewById(R.id.j0d)).getText().toString());
        assertEquals("\u76f4\u64ad\u4e2d", ((DuxTextView) view.findViewById(R.id.j0c)).getText().toString());
        assertEquals(View.VISIBLE, paidBadge.getVisibility());
        assertEquals("\u5df2\u8d2d\u4e70", ((DuxTextView) view.findViewById(R.id.j0a)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.j0b).getVisibility());

        // The click is on the page view itself, and it must lead to LiveRoomEntry holding this
        // same Room with enter method "focusmap_banner". The last logged event must be the cover
        // click.
        view.performClick();
        assertSame(room, LiveRoomEntry.INSTANCE.getLastRequest().getRoom());
        assertEquals("focusmap_banner", LiveRoomEntry.INSTANCE.getLastRequest().getEnterMethod());
        android.util.Pair<String, org.json.JSONObject> event = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1);
        assertEquals("livesdk_live_window_cover_click", event.first);
    }

    @Test
    public void replayBindsOnlyValidRecordsAndShowsAPurchasedReplayAsBought() {
        Fragment fragment = fragment();
        FrameLayout view = page(fragment.requireActivity(), R.id.edd, R.id.j0h, R.id.j0g, R.id.j0e, R.id.j0f);
        LVTLiveReplayBannerViewHolder holder = new LVTLiveReplayBannerViewHolder(view, fragment, CLICK, EVENT, ACTION, true, new HashMap<>());

        Episode episode = new Episode();
        episode.id = 7L;
        episode.replayPaidInfo = new ReplayPaidInfo();
        // With paidType 1 and viewRight 1, j0e gets the same label the live test expects and j0f
        // is hidden.
        episode.replayPaidInfo.paidType = 1;
        episode.replayPaidInfo.viewRight = 1;
        EntWebcastInfo webcast = new EntWebcastInfo();
        webcast.episode = episode;
        LVTRecordBannerData live = new LVTRecordBannerData();
        live.blockItem = item(webcast);
        // record is still false, so the holder takes no episode from this item and getEpisode
        // stays null.
        holder.onBind(live);
        assertEquals(null, holder.getEpisode());

        // Setting record on the same webcast and binding again makes the holder take the episode.
        webcast.record = true;
        holder.onBind(live);
        assertSame(episode, holder.getEpisode());
        assertEquals("Show", ((DuxTextView) view.findViewById(R.id.j0h)).getText().toString());
        assertEquals("\u5df2\u8d2d\u4e70", ((DuxTextView) view.findViewById(R.id.j0e)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.j0f).getVisibility());

        // The click leads to ReplayNavigator with this episode and with its snapshot flag false.
        view.performClick();
        assertSame(episode, ReplayNavigator.INSTANCE.getLastEpisode());
        assertTrue(!ReplayNavigator.INSTANCE.getLastWithSnapshot());
    }
}
