/*
 * Drives a FeedPlaySpeedPresenter bound to a fragment of a Robolectric-started MainActivity. The
 * tests check three things. A speed posted through the activity's ActionsViewModel reaches the
 * shared PlayerManager. First frame and pause set the speed status and the play tracker's start
 * time, and ads play at 1. Resume republishes a kept speed unless SpeedSwitch blocks it.
 * PlayerManager, VideoSpeedService and the static SpeedSwitch flag outlive each test, so tearDown
 * restores them.
 */
package com.ss.android.ugc.aweme.feed.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedFirstFrameParam;
import com.ss.android.ugc.aweme.feed.model.FeedPausePlayParam;
import com.ss.android.ugc.aweme.feed.model.FeedResumeParam;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.service.VideoSpeedService;
import com.ss.android.ugc.aweme.feed.ui.masklayer2.ActionsViewModel;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.video.PlayerManager;

import X.SpeedSwitch;

import kotlin.Triple;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The speed presenter bound to an item fragment of the started app: a chosen speed reaches the player. */
@RunWith(AppTestRunner.class)
public class FeedPlaySpeedPresenterTest {
    /**
     * Runs after every test, pass or fail, because the block flag, player speed and speed strategy
     * are process-wide and a leftover value would be seen by the next test.
     */
    @After
    public void tearDown() {
        SpeedSwitch.isSpeedBlocked = false;
        PlayerManager.getInstance().setSpeed(1f);
        VideoSpeedService.getInstance().resetSpeedStrategy();
    }

    @Test
    public void chosenSpeedPlaysAndAdsPlayAtNormalSpeed() {
        // setup() takes the activity through create, start and resume, so the fragment transaction
        // below commits on a live activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        // commitNow attaches the fragment synchronously, so it is already added when the presenter
        // is built from it.
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        Aweme aweme = new Aweme();
        // The posted choice names its item by this aid and event type, so "1" and "homepage_hot"
        // here must match the Triple posted below.
        aweme.aid = "1";
        aweme.video = new Video();
        aweme.fromAweme = new Aweme();
        VideoItemParams params = VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot")
                .setFeedItemFragment(item).setFeedParam(new FeedParam());
        FeedPlaySpeedPresenter presenter = new FeedPlaySpeedPresenter(item);
        presenter.bind(params, new View(activity), null);

        // A choice for the bound item goes to the player at once.
        ViewModelProviders.of(activity).get(ActionsViewModel.class).speedLiveData
                .setValue(new Triple<>("1", "homepage_hot", 2f));
        // A zero delta demands an exact match; 2f is exactly representable, so nothing is lost in
        // the comparison.
        assertEquals(2f, PlayerManager.getInstance().getSimPlayer().getVideoInfoProvider().getSpeed(), 0f);

        // The first frame copies the chosen speed and the bound event type into
        // VideoSpeedService's status.
        presenter.onFirstFrame(params, new FeedFirstFrameParam());
        assertEquals(2f, VideoSpeedService.getInstance().getSpeedStatus().speed, 0f);
        assertEquals("homepage_hot", VideoSpeedService.getInstance().getSpeedStatus().eventType);
        // A positive startTime shows the tracker began timing at the first frame; the pause below
        // resets it to -1.
        assertTrue(presenter.playTracker.startTime > 0);
        presenter.onPause(params, new FeedPausePlayParam());
        assertEquals(-1L, presenter.playTracker.startTime);

        // An ad plays at 1 while the report keeps the chosen speed.
        aweme.setAd(true);
        // With the item now an ad, a second first frame puts the player back to 1 while the status
        // keeps 2, so the played and reported speeds differ.
        presenter.onFirstFrame(params, new FeedFirstFrameParam());
        assertEquals(1f, PlayerManager.getInstance().getSimPlayer().getVideoInfoProvider().getSpeed(), 0f);
        assertEquals(2f, VideoSpeedService.getInstance().getSpeedStatus().speed, 0f);
    }

    @Test
    public void resumeWithAKeptSpeedHoldsThePlayersSpeedUnlessBlocked() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        Aweme aweme = new Aweme();
        aweme.aid = "7";
        VideoItemParams params = VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_follow")
                .setFeedItemFragment(item);
        FeedPlaySpeedPresenter presenter = new FeedPlaySpeedPresenter(item);
        presenter.bind(params, new View(activity), null);
        ActionsViewModel actions = ViewModelProviders.of(activity).get(ActionsViewModel.class);

        // Blocked: resume leaves the choice alone.
        SpeedSwitch.isSpeedBlocked = true;
        // reportSpeed keeps 1.5 for this item and event type, and setSpeed puts the player at 1.5,
        // so resume has a speed to republish.
        VideoSpeedService.getInstance().reportSpeed(activity, aweme, "homepage_follow", "", "", "", 1.5f);
        PlayerManager.getInstance().setSpeed(1.5f);
        presenter.onResume(params, new FeedResumeParam());
        // idleMainLooper runs anything resume posted to the main looper, so the assertion sees its
        // effect rather than a pending task.
        ShadowLooper.idleMainLooper();
        // Still null: the view model of this new activity never had a choice posted, and the
        // blocked resume added none.
        assertEquals(null, actions.speedLiveData.getValue());

        SpeedSwitch.isSpeedBlocked = false;
        presenter.onResume(params, new FeedResumeParam());
        ShadowLooper.idleMainLooper();
        // Unblocked, resume posts aid, event type and player speed as one Triple, ("7",
        // "homepage_follow", 1.5f), compared component by component.
        assertEquals(new Triple<>("7", "homepage_follow", 1.5f), actions.speedLiveData.getValue());
    }

    @Test
    public void anItemThatHoldsNoSpeedLeavesTheSpeedPanelClosed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        Aweme aweme = new Aweme();
        aweme.aid = "3";
        aweme.video = new Video();
        VideoItemParams params = VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot")
                .setFeedItemFragment(item).setFeedParam(new FeedParam());
        FeedPlaySpeedPresenter presenter = new FeedPlaySpeedPresenter(item);
        presenter.bind(params, new View(activity), null);

        presenter.onFirstFrame(params, new FeedFirstFrameParam());
        // Item "3" had no speed chosen or kept, so its first frame must leave the pinch helper's
        // speed panel closed.
        assertFalse(FeedPinchService.getPinchHelper().getSpeedPanelOpen());
    }
}
