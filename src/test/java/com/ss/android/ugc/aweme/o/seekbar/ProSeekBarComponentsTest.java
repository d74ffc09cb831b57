/*
 * Tests build each seek-bar component on a SeekBarTestContext whose bar and root view sit in a
 * started main activity. A component is created, asked to observe state, handed views and media,
 * then driven through touches on the bar, values set on LiveData-like state and view-model
 * dispatches. Outcomes are read from the fake player's seek and thumbnail-request lists, view
 * sizes and visibilities, and the MobClickHelper log lines. Main-looper idling runs posted work,
 * the 200 ms enter animation and the 500 ms seek throttle, and setUp clears the log so logged sees
 * only the current test's events.
 */
package com.ss.android.ugc.aweme.o.seekbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarThumbSelectComponent;
import com.ss.android.ugc.aweme.o.seekbar.core.components.preview.ProPreviewViewComponent;
import com.ss.android.ugc.aweme.o.seekbar.core.components.seekbar.ProSeekBarMobComponent;
import com.ss.android.ugc.aweme.o.seekbar.views.preview.ProPreviewView;
import com.ss.android.ugc.aweme.o.seekbar.views.seekbar.ProSeekBarView;
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import X.DragCallbackKey;
import X.SeekBarActionEvent;
import common.FrameItem;
import common.PreviewEvent;
import common.ThumbSelectEvent;

/** The o-package seek-bar components on a bar of the started app's main screen. */
@RunWith(AppTestRunner.class)
public class ProSeekBarComponentsTest {
    private MainActivity activity;
    private SeekBarTestContext context;

    @Before
    public void setUp() {
        // setup runs the activity through create, start and resume, so content views added to it
        // are attached to a window.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        context = new SeekBarTestContext(activity);
        context.bar = new ProSeekBarView(activity);
        // With 20 px padding on each side of a 640 px wide bar the track is 600 px, from x 20 to x
        // 620.
        context.bar.setPadding(20, 0, 20, 0);
        // Laid out from y 100 to y 140, which puts the bar's vertical middle at 120.
        context.bar.layout(0, 100, 640, 140);
        // The host is in the window, so that what it posts runs.
        FrameLayout root = new FrameLayout(activity);
        // The root fills the activity's content area, so a container added later with bottom
        // gravity lands at the foot of the screen.
        activity.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        context.root = root;
        // Logs from the activity's start-up are dropped here, so a logged check cannot pass on
        // events from setup.
        ShadowLog.clear();
    }

    /**
     * The trailing space makes the match exact on the event name, so an event whose name merely
     * begins with the given one does not count.
     */
    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("MobClickHelper").stream().anyMatch(l -> l.msg.startsWith(event + " "));
    }

    @Test
    public void mobComponentPlacesTheThumbAndFollowsTouchesAndDrags() {
        ProSeekBarMobComponent mob = new ProSeekBarMobComponent(context);
        mob.bindObservers();
        // A 40 by 40 thumb gives the half-thumb width of 20 used in the drag arithmetic below.
        mob.store.getCurrentState().thumbLayout = new ViewGroup.LayoutParams(40, 40);

        // A touch sets the touch state (state 1).
        long now = SystemClock.uptimeMillis();
        // The touch lands at x 320, the bar's middle, with y 10 given in the bar's own
        // coordinates.
        context.bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 320, 10, 0));
        assertTrue(mob.dragging);
        assertEquals(true, mob.store.touchLiveData.getValue());
        assertEquals(1, mob.state);
        // Dispatching a drag-callback key with false clears dragging without a touch-up, while the
        // touch state stays set until the later ACTION_UP.
        ProSeekBarViewModel.dispatch(context.viewModel, new DragCallbackKey(false), null);
        assertFalse(mob.dragging);

        // Dragged to 750 of 1000 along the 600 px track: 450 plus half the 40 px thumb; the bar's middle is at 120.
        context.bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 470, 10, 0));
        context.bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 470, 10, 0));
        assertEquals(750, (int) mob.store.progressLiveData.getValue());
        assertEquals(470, mob.thumbX);
        assertEquals(120, mob.centerY);
        // The ACTION_UP resets the touch state that the ACTION_DOWN set.
        assertEquals(false, mob.store.touchLiveData.getValue());

        // Media without thumbnails is reported once per call.
        mob.reportMissingThumbnails(context.media);
        assertTrue(logged("error_progress_thumbnail"));
    }

    /** Opens frame-select on a 120 s item with ten frames and three chapter marks, the strip at the bottom of the screen over a dark video. */
    private RecyclerView openFrameSelect() {
        // Overrides the fake player's 100 s default, so frame times are read against 120 s.
        context.player.duration = 120_000L;
        context.media = new SeekBarTestContext.Media() {
            @Override
            public List<FrameItem> getFrames() {
                // Three marks at 0, 40 and 90 seconds; a fresh list is built on each call.
                return Arrays.asList(new FrameItem(0L, "Start"), new FrameItem(40_000L, "Recipe"), new FrameItem(90_000L, "Tasting"));
            }

            @Override
            public List<Object> thumbnails() { return Collections.emptyList(); }
        };
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.k0w);
        container.setBackgroundColor(Color.BLACK);
        RecyclerView strip = new RecyclerView(activity);
        strip.setId(R.id.k0v);
        container.addView(strip, new FrameLayout.LayoutParams(-1, -2));
        ((FrameLayout) context.root).addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // Idling runs layout and posted work on the views just added before the component looks
        // them up.
        shadowOf(Looper.getMainLooper()).idle();
        ProSeekBarThumbSelectComponent thumbSelect = new ProSeekBarThumbSelectComponent(context);
        // Observers are set up before the progress and preview-ready values below are written, so
        // those writes reach the component.
        thumbSelect.observeStates();
        thumbSelect.onViewCreated(context.root);
        thumbSelect.onDataChanged(context.media);
        // 200 on the bar's progress is a fifth of the way along.
        context.bar.getProgress().setValue(200);
        context.state.getPreviewReady().setValue(true, null);
        // The enter animation runs 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return strip;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void frameSelectStripShowsItsRowsWithReadableLabels() {
        RecyclerView strip = openFrameSelect();
        // The screenshot is saved before any assertion, so it is kept even when a check below
        // fails.
        ScreenShots.save("pro_seek_bar_frame_select", activity);
        // A plain frame is 60 dp wide with a 48 dp image; "Start" marks the first frame, light on the dark strip.
        float dp = activity.getResources().getDisplayMetrics().density;
        // Adapter position 2 is a frame row without a mark; position 1 holds the first frame,
        // which the Start mark labels.
        View plain = strip.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(Math.round(60 * dp), plain.getWidth());
        assertEquals(Math.round(48 * dp), plain.findViewById(R.id.jnj).getHeight());
        TextView label = strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.apl);
        assertEquals("Start", label.getText().toString());
        ScreenShots.assertReadable("label", label);
        // A luminance above 0.8 means light text, which reads on the black container set in
        // openFrameSelect.
        assertTrue(Color.luminance(label.getCurrentTextColor()) > 0.8f);
    }

    @Test
    public void frameSelectRowsOnScreenAskForTheirThumbnailsWhenTheModeOpens() {
        RecyclerView strip = openFrameSelect();
        // Frame p of 10 asks for the thumbnail at (p - 1) * 10 % of the item.
        int frames = 0;
        for (int i = 0; i < strip.getChildCount(); i++) {
            int p = strip.getChildAdapterPosition(strip.getChildAt(i));
            // Only adapter positions 1 to 10 are frame rows; any other child on screen is skipped.
            if (p >= 1 && p <= 10) {
                frames++;
                // The fake player records every requested percent, so the check holds whatever
                // order the rows asked in.
                assertTrue("frame " + p, context.player.requested.contains((p - 1) * 10f));
            }
        }
        // Fails if no frame row is laid out, which would otherwise let the loop pass without
        // checking anything.
        assertTrue(frames > 0);
    }

    @Test
    public void previewLoadsTheThumbnailAtTheProgressAndLogsRequestAndResultOncePerShow() {
        ProPreviewViewComponent preview = new ProPreviewViewComponent(context);
        preview.observeStates();
        ProPreviewView view = new ProPreviewView(activity);
        // A 0 by 0 size makes the width and height asserted below come from the component alone.
        view.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        context.previewView = view;
        preview.onViewCreated(view);
        // The preview stays hidden until a preview event and a progress value arrive.
        assertEquals(View.GONE, view.getVisibility());

        // The thumbnails are 100 x 200: taller than 0.75, so the preview takes the largest size.
        preview.onDataChanged(context.media);
        assertEquals(200, view.getLayoutParams().width);
        assertEquals(300, view.getLayoutParams().height);

        // Opens a preview show; the progress write below then loads the frame at that point.
        ProSeekBarViewModel.dispatch(context.viewModel, new PreviewEvent(true), null);
        context.state.getProgress().setValue(250, null);
        // Traced: progress 250 of 1000 is a request at 25 %; only the last request is read, since
        // earlier steps may have added others.
        assertEquals(25f, context.player.requested.get(context.player.requested.size() - 1), 0.001f);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(logged("request_progress_thumbnail"));
        assertTrue(logged("get_progress_thumbnail"));

        // Further thumbnails of the same show are loaded but not logged again.
        ShadowLog.clear();
        // 500 of 1000 loads the frame at 50 % within the same show.
        context.state.getProgress().setValue(500, null);
        assertFalse(logged("request_progress_thumbnail"));
        assertFalse(logged("get_progress_thumbnail"));
    }

    @Test
    public void thumbSelectEntersFrameSelectOnceThePreviewIsReadyThrottlesSeeksAndLeavesOnRequest() {
        ProSeekBarThumbSelectComponent thumbSelect = new ProSeekBarThumbSelectComponent(context);
        thumbSelect.observeStates();
        FrameLayout layer = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.k0w);
        // A fixed 100 by 100 container, as this test does not attach the layer to the activity's
        // window.
        container.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        RecyclerView strip = new RecyclerView(activity);
        strip.setId(R.id.k0v);
        container.addView(strip);
        layer.addView(container);
        // A plain view stands for the frame view; the component turns it visible on entering frame
        // select and leaves it hidden before that.
        context.frameView = new View(activity);
        thumbSelect.onViewCreated(layer);
        thumbSelect.onDataChanged(context.media);
        // The selection presenter exists once the media is set, before frame select is entered.
        assertNotNull(thumbSelect.getPreviewSelectionPresenter());
        assertEquals(View.GONE, context.frameView.getVisibility());

        // A ready preview alone is enough to enter frame select: the frame view shows and the
        // player is paused.
        context.state.getPreviewReady().setValue(true, null);
        assertTrue(thumbSelect.isFrameSelectMode());
        assertEquals(View.VISIBLE, context.frameView.getVisibility());
        assertFalse(context.player.playing);
        // Two labels, from the default media's Intro and Goal marks at 30 s and 60 s.
        assertEquals(2, thumbSelect.getPreviewSelectionPresenter().getFrameLabels().size());
        assertTrue(logged("enter_frame_select_mode"));

        // A second seek inside 500 ms waits for the rest of the window.
        int seeks = context.player.seeks.size();
        thumbSelect.getPreviewSelectionPresenter().onSeekProgress(40f);
        assertEquals(seeks, context.player.seeks.size());
        // After 500 ms on the main looper the delayed seek runs, and the last recorded seek is the
        // 40 % one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(40f, context.player.seeks.get(context.player.seeks.size() - 1), 0.001f);

        // Once the enter animation is over, an exit action closes the strip and resumes the player.
        assertTrue(context.bar.getFrameSelectState().getValue());
        // A seek-bar action event with false is the exit action; it resumes the player, hides the
        // strip's container and logs the exit.
        ProSeekBarViewModel.dispatch(context.viewModel, new SeekBarActionEvent("test", false), null);
        assertTrue(context.player.playing);
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(logged("exit_frame_select_mode"));

        // A thumb-select event afterwards leaves the component out of frame select mode.
        ProSeekBarViewModel.dispatch(context.viewModel, new ThumbSelectEvent(), null);
        assertFalse(thumbSelect.isFrameSelectMode());
    }
}
