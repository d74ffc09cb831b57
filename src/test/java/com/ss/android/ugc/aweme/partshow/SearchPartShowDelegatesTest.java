/*
 * Runs SearchPartShowResultActivity under Robolectric, with its content replaced by a
 * SearchPartShowLayout. The tests drive SearchPartShowManagerDelegate, whose delegate list depends
 * on whether a LifeActivityConfig is passed. The test class subscribes to SearchPartShowEnterEvent
 * and SearchPartShowExitEvent itself and collects them in order in events. The tests check several
 * things across the lifecycle: params moving from VideoItemParamsCache into the view model, the
 * background flag, registration in DelegateList, pausing of the feed video, gesture enabling on
 * the layout, and when enter and exit events are posted. The after hook unregisters this class and
 * stops the shared PlayerManager.
 */
package com.ss.android.ugc.aweme.partshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import X.DelegateList;
import X.LifeActivityConfig;
import X.SearchPartShowBaseDelegate;
import X.SearchPartShowEnterEvent;
import X.SearchPartShowExitEvent;
import X.SearchPartShowViewModelProvider;
import X.SearchPartShowVisibility;
import X.VideoItemParamsCache;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.partshow.helper.delegate.SearchPartShowLifeFullScreenDelegate;
import com.ss.android.ugc.aweme.partshow.helper.delegate.SearchPartShowManagerDelegate;
import com.ss.android.ugc.aweme.partshow.helper.delegate.SearchPartShowVideoPlayDelegate;
import com.ss.android.ugc.aweme.partshow.widget.SearchPartShowLayout;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.search.activity.SearchPartShowResultActivity;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.aweme.video.PlayerManager;
import com.ss.android.ugc.lifeservices.R;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The search part-show page's delegate group: the group page's delegates and the local-life page's. */
@RunWith(AppTestRunner.class)
public class SearchPartShowDelegatesTest {
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(SearchPartShowEnterEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(SearchPartShowExitEvent event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        EventBusWrapper.unregister(this);
        // PlayerManager is a shared instance; stopping it keeps a video started by one test from
        // playing into the next.
        PlayerManager.inst().stop();
    }

    private static SearchPartShowResultActivity page(Intent intent) {
        SearchPartShowResultActivity activity = Robolectric.buildActivity(SearchPartShowResultActivity.class, intent).setup().get();
        SearchPartShowLayout layout = new SearchPartShowLayout(activity);
        // The layout gets id icw so it can be found by that id, as the life test does with
        // findViewById.
        layout.setId(R.id.icw);
        activity.setContentView(layout);
        return activity;
    }

    @Test
    public void groupPageTakesTheFeedItemAndPausesTheFeedVideoItCaptured() {
        VideoItemParams params = new VideoItemParams();
        // The params are stored under key 7 in the static cache, and the Intent names that key
        // through "video_items_params_id".
        VideoItemParamsCache.paramsMap.put(7, params);
        SearchPartShowResultActivity activity = page(new Intent().putExtra("video_items_params_id", 7));
        activity.setLogPbJson("{\"impr_id\":\"1\"}");
        OnUIPlayListener feedListener = new OnUIPlayListener() { };
        // feedListener is made the UI play listener and drives the video, so it is the listener in
        // place when the delegates are built.
        PlayerManager.inst().setOnUIPlayListener(feedListener);
        Video video = new Video();
        video.setDuration(60_000);
        PlayerManager.inst().playVideo(video, feedListener, 0);

        SearchPartShowManagerDelegate manager = new SearchPartShowManagerDelegate(activity, null);
        // With no config the manager holds 8 delegates; the cast requires index 2 to be the video
        // play delegate.
        assertEquals(8, manager.delegates.size());
        SearchPartShowVideoPlayDelegate play = (SearchPartShowVideoPlayDelegate) manager.delegates.get(2);
        manager.onCreate(null);
        assertSame(params, SearchPartShowViewModelProvider.getInstance(activity).getItemsParams());
        assertEquals("{\"impr_id\":\"1\"}", SearchPartShowViewModelProvider.getInstance(activity).getLogPbJson());
        // onCreate hands the cached params and log JSON to the view model and removes key 7 from
        // the cache.
        assertFalse(VideoItemParamsCache.paramsMap.containsKey(7));

        manager.onStart();
        assertFalse(SearchPartShowVisibility.isInBackground());
        // onStart clears the background flag and puts the play delegate into DelegateList; onStop
        // reverses both.
        assertTrue(hasDelegate(play));
        manager.onResume();
        manager.onPause();
        // Pausing stops the video that was started with feedListener.
        assertFalse(PlayerManager.inst().isPlaying());
        manager.onStop();
        assertTrue(SearchPartShowVisibility.isInBackground());
        assertFalse(hasDelegate(play));
        manager.onDestroy();
    }

    @Test
    public void feedVideoDrivenByAnotherListenerIsLeftPlaying() {
        SearchPartShowResultActivity activity = page(new Intent());
        PlayerManager.inst().setOnUIPlayListener(new OnUIPlayListener() { });
        SearchPartShowVideoPlayDelegate play = new SearchPartShowVideoPlayDelegate(activity);
        play.onCreate(null);
        Video video = new Video();
        video.setDuration(60_000);
        OnUIPlayListener other = new OnUIPlayListener() { };
        PlayerManager.inst().playVideo(video, other, 0);
        // The video is now driven by other, which is also the current UI listener. Since this
        // listener differs from the one set when the delegate was created, pause leaves playback
        // running.
        PlayerManager.inst().setOnUIPlayListener(other);
        play.onPause();
        assertTrue(PlayerManager.inst().isPlaying());
    }

    @Test
    public void lifePageTakesTheLifeDelegatesAndPostsEnterAndExit() {
        // Registration makes onEvent collect enter and exit events here; tearDown unregisters.
        EventBusWrapper.register(this);
        SearchPartShowResultActivity activity = page(new Intent());
        LifeActivityConfig config = new LifeActivityConfig();
        config.bizType = 1;
        config.syncEventType = 1;
        config.extraParams = Collections.singletonMap("search_scene", "slideup_to_fullpage_search");
        SearchPartShowManagerDelegate manager = new SearchPartShowManagerDelegate(activity, config);
        // A non-null config gives a single delegate, which must be
        // SearchPartShowLifeFullScreenDelegate.
        assertEquals(1, manager.delegates.size());
        SearchPartShowBaseDelegate life = manager.delegates.get(0);
        assertTrue(life instanceof SearchPartShowLifeFullScreenDelegate);

        manager.onCreate(null);
        // onCreate posts the enter event, so it is the first collected.
        assertTrue(events.get(0) instanceof SearchPartShowEnterEvent);
        SearchPartShowLayout layout = activity.findViewById(R.id.icw);
        // The search page in its default state turns the layout's gestures off; any other state resets them.
        SearchIntermediateViewModel.getInstance(activity).setIntermediateState(SearchIntermediateViewModel.STATE_DEFAULT);
        assertEquals(Boolean.FALSE, layout.getSearchPartShowGestureHandleManager().getGestureEnabled().getValue());
        SearchIntermediateViewModel.getInstance(activity).setIntermediateState(SearchIntermediateViewModel.STATE_RESULT);
        assertEquals(Boolean.TRUE, layout.getSearchPartShowGestureHandleManager().getGestureEnabled().getValue());

        manager.onDestroy();
        // onDestroy posts the exit event, second after the enter.
        assertTrue(events.get(1) instanceof SearchPartShowExitEvent);
    }

    @Test
    public void disabledEnterEventIsNotPostedButExitStillIs() {
        EventBusWrapper.register(this);
        SearchPartShowResultActivity activity = page(new Intent());
        // Enter events are disabled before the manager is built; onCreate then posts nothing,
        // while onDestroy still posts the exit.
        activity.setEnterEventDisabled(true);
        LifeActivityConfig config = new LifeActivityConfig();
        config.bizType = 1;
        config.syncEventType = 1;
        SearchPartShowManagerDelegate manager = new SearchPartShowManagerDelegate(activity, config);
        manager.onCreate(null);
        assertTrue(events.isEmpty());
        manager.onDestroy();
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof SearchPartShowExitEvent);
        // The Intent carries no params id, so the view model's items params stay null.
        assertNull(SearchPartShowViewModelProvider.getInstance(activity).getItemsParams());
    }

    /**
     * DelegateList holds weak references, so this compares each referent by identity; a collected
     * referent reads null and never matches.
     */
    private static boolean hasDelegate(Object delegate) {
        for (WeakReference<?> reference : DelegateList.get().delegates) {
            if (reference.get() == delegate) {
                return true;
            }
        }
        return false;
    }
}
