/*
 * Calls the common play presenter's player callbacks directly and checks where their results land:
 * the item fragment's FeedItemFragmentVM, the params' DataCenter, and static fields of
 * FeedPlayTracker. bind starts a fresh activity and item fragment and binds the presenter to
 * params for one aid. It keeps the view model, params and presenter in fields for the test. Static
 * state in AidFilterUtils, FeedPlayTracker and PlaySpeedConfigImpl outlives a test, so tearDown
 * clears it after each one. Tests idle the main looper before reading view model values.
 */
package com.ss.android.ugc.aweme.feed.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedFirstFrameParam;
import com.ss.android.ugc.aweme.feed.model.FeedPausePlayParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayCompletedParam;
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam;
import com.ss.android.ugc.aweme.feed.model.FeedResumePlayParam;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.ugc.aweme.ImageUrlStruct;

import X.AidFilterUtils;
import X.FeedPlayTracker;
import X.PlaySpeedConfigImpl;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The common play presenter bound to an item fragment of the started app: player steps reach the item's view model. */
@RunWith(AppTestRunner.class)
public class FeedPlayCommonPresenterV2Test {
    private FeedItemFragmentVM vm;
    private VideoItemParams params;
    private FeedPlayCommonPresenterV2 presenter;

    /**
     * These sets and values are static and shared by every test; without this, a filtered aid, a
     * played-enough mark or a ratio would carry into the next test.
     */
    @After
    public void tearDown() {
        AidFilterUtils.AIDS.clear();
        FeedPlayTracker.PLAYED_ENOUGH.clear();
        PlaySpeedConfigImpl.INSTANCE.completionRatio = null;
    }

    /**
     * A second call within one test replaces all three fields, so later reads refer to the new
     * item.
     */
    private void bind(String aid) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment item = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(item, "item").commitNow();
        Aweme aweme = new Aweme();
        aweme.aid = aid;
        // A new DataCenter per bind keeps values such as video_progress from one item out of
        // another.
        params = VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot")
                .setFeedItemFragment(item).setDataCenter(new DataCenter());
        presenter = new FeedPlayCommonPresenterV2(item);
        presenter.bind(params, new View(activity), null);
        // Fetched after bind from the same fragment, so it is the instance the presenter writes
        // to.
        vm = ViewModelProviders.of(item).get(FeedItemFragmentVM.class);
    }

    @Test
    public void playStepsReachTheItemViewModel() {
        bind("11");
        // Each step's param carries aid 11, the bound item's aid, as its source id or feed id.
        presenter.onPreparePlay(params);
        FeedFirstFrameParam first = new FeedFirstFrameParam();
        first.renderInfo.sourceId = "11";
        presenter.onFirstFrameRendered(params, first);
        FeedResumePlayParam resume = new FeedResumePlayParam();
        resume.feedId = "11";
        presenter.onResumePlay(params, resume);
        FeedPausePlayParam pause = new FeedPausePlayParam();
        pause.feedId = "11";
        presenter.onPausePlay(params, pause);
        FeedPlayCompletedParam looping = new FeedPlayCompletedParam("11");
        looping.isLooping = true;
        // The looping completion is sent before idling, so its result is checked along with the
        // other steps.
        presenter.onPlayCompleted(looping, params);
        ShadowLooper.idleMainLooper();

        // Worked trace for aid 11. Prepare gives onPreparePlay, and the first frame hides the
        // cover and records 11 in the view model, the data center and the tracker. Resume after
        // the first frame sets the resume flag, pause records 11, and the tracker's play state
        // ends at 2.
        assertEquals("onPreparePlay", vm.getPreparePlay().getValue());
        assertEquals("onRenderFirstFrame", vm.getHideCover().getValue());
        assertEquals("11", vm.getRenderFirstFrame().getValue());
        assertEquals("11", params.mDataCenter.get("video_on_render_first_frame"));
        assertEquals("11", FeedPlayTracker.firstFrameAid);
        assertTrue(presenter.longVideoCheckPoint.playedMillis >= 0);
        assertEquals(Boolean.TRUE, vm.getResumeAfterFirstFrame().getValue());
        assertEquals("11", vm.getVideoOnPausePlay().getValue());
        assertEquals(2, FeedPlayTracker.playState);
        // A looping completion leaves the item's completion alone; a real one marks it.
        assertNull(vm.getPlayCompleted().getValue());
        assertFalse(params.mDataCenter.has("on_play_completed"));
        // A completion built without isLooping counts as a real one.
        presenter.onPlayCompleted(new FeedPlayCompletedParam("11"), params);
        ShadowLooper.idleMainLooper();
        assertEquals("11", vm.getPlayCompleted().getValue());
        assertEquals(Boolean.TRUE, params.mDataCenter.get("on_play_completed"));
    }

    @Test
    public void progressIsKeptForPlainAndForwardedItems() {
        bind("55");
        // Both the progress callback and the update callback are called, and the data center keeps
        // 40.
        presenter.onPlayProgress(params, new FeedPlayProgressParam("55", 40f));
        presenter.onPlayProgressUpdate(params, new FeedPlayProgressParam("55", 40f));
        assertEquals(40f, (Float) params.mDataCenter.get("video_progress"), 0f);

        Aweme forward = new Aweme();
        forward.aid = "56";
        forward.forwardItem = params.getAweme();
        // A forward origin whose forwardItem is the bound item still sends progress to the same
        // data center: 60 replaces 40.
        params.forwardOriginAweme = forward;
        presenter.onPlayProgress(params, new FeedPlayProgressParam("55", 60f));
        presenter.onPlayProgressUpdate(params, new FeedPlayProgressParam("55", 60f));
        assertEquals(60f, (Float) params.mDataCenter.get("video_progress"), 0f);
    }

    @Test
    public void filteredItemsPrepareThroughTheirPlayEvents() {
        bind("22");
        // With the aid in the filter set, onPreparePlay leaves preparePlay unset, and the prepare
        // value has to come through the presenter's playEvents instead.
        AidFilterUtils.AIDS.add("22");
        presenter.onPreparePlay(params);
        ShadowLooper.idleMainLooper();
        assertNull(vm.getPreparePlay().getValue());
        // After idling, setting preparePlay on playEvents is expected to yield onPreparePlay4Core.
        presenter.playEvents.preparePlay.setValue("prepare");
        ShadowLooper.idleMainLooper();
        assertEquals("onPreparePlay4Core", vm.getPreparePlay().getValue());
    }

    @Test
    public void playedEnoughPastTheRatioOrByPhotoPosition() {
        bind("33");
        // A ratio of 0.8 against a progress scale of 100 puts the cut at 80, so 50 falls short and
        // 81 counts.
        PlaySpeedConfigImpl.INSTANCE.completionRatio = 0.8f;
        // 50 is below 0.8 * 100: not enough for a video.
        presenter.onPlayProgressUpdate(params, new FeedPlayProgressParam("33", 50f));
        assertFalse(FeedPlayTracker.PLAYED_ENOUGH.contains("33"));
        presenter.onPlayProgressUpdate(params, new FeedPlayProgressParam("33", 81f));
        assertTrue(FeedPlayTracker.PLAYED_ENOUGH.contains("33"));
        // The tracker keeps the last progress it received, here 81.
        assertEquals(81f, FeedPlayTracker.lastProgress, 0f);

        // A photo post of 5 images counts once the 4th position (floor(5 * 0.8)) is reached.
        bind("34");
        Aweme photos = params.getAweme();
        photos.awemeType = 68;
        photos.images = Arrays.asList(new ImageUrlStruct(), new ImageUrlStruct(), new ImageUrlStruct(),
                new ImageUrlStruct(), new ImageUrlStruct());
        // Progress stays at 10 in both calls, so only photosCurPos changes the result: position 3
        // is below the cut and position 4 meets it.
        photos.photosCurPos = 3;
        presenter.onPlayProgressUpdate(params, new FeedPlayProgressParam("34", 10f));
        assertFalse(FeedPlayTracker.PLAYED_ENOUGH.contains("34"));
        photos.photosCurPos = 4;
        presenter.onPlayProgressUpdate(params, new FeedPlayProgressParam("34", 10f));
        assertTrue(FeedPlayTracker.PLAYED_ENOUGH.contains("34"));
    }
}
