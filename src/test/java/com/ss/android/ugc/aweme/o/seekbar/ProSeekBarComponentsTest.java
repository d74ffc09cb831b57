package com.ss.android.ugc.aweme.o.seekbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.aweme.AppTestRunner;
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
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import X.DragCallbackKey;
import X.SeekBarActionEvent;
import common.PreviewEvent;
import common.ThumbSelectEvent;

/** The o-package seek-bar components on a bar of the started app's main screen. */
@RunWith(AppTestRunner.class)
public class ProSeekBarComponentsTest {
    private MainActivity activity;
    private SeekBarTestContext context;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        context = new SeekBarTestContext(activity);
        context.bar = new ProSeekBarView(activity);
        context.bar.setPadding(20, 0, 20, 0);
        context.bar.layout(0, 100, 640, 140);
        // The host is in the window, so that what it posts runs.
        FrameLayout root = new FrameLayout(activity);
        activity.addContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        context.root = root;
        ShadowLog.clear();
    }

    private static boolean logged(String event) {
        return ShadowLog.getLogsForTag("MobClickHelper").stream().anyMatch(l -> l.msg.startsWith(event + " "));
    }

    @Test
    public void mobComponentPlacesTheThumbAndFollowsTouchesAndDrags() {
        ProSeekBarMobComponent mob = new ProSeekBarMobComponent(context);
        mob.bindObservers();
        mob.store.getCurrentState().thumbLayout = new ViewGroup.LayoutParams(40, 40);

        // 250 of 1000 along a 600 px track, plus half the 40 px thumb; the bar's middle is at 120.
        mob.store.progressLiveData.setValue(250);
        assertEquals(170, mob.thumbX);
        assertEquals(120, mob.centerY);

        long now = SystemClock.uptimeMillis();
        context.bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 320, 10, 0));
        assertTrue(mob.dragging);
        ProSeekBarViewModel.dispatch(context.viewModel, new DragCallbackKey(false), null);
        assertFalse(mob.dragging);

        // Media without thumbnails is reported once per call.
        mob.reportMissingThumbnails(context.media);
        assertTrue(logged("error_progress_thumbnail"));
    }

    @Test
    public void previewLoadsTheThumbnailAtTheProgressAndLogsRequestAndResultOncePerShow() {
        ProPreviewViewComponent preview = new ProPreviewViewComponent(context);
        preview.observeStates();
        ProPreviewView view = new ProPreviewView(activity);
        view.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        context.previewView = view;
        preview.onViewCreated(view);
        assertEquals(View.GONE, view.getVisibility());

        // The thumbnails are 100 x 200: taller than 0.75, so the preview takes the largest size.
        preview.onDataChanged(context.media);
        assertEquals(200, view.getLayoutParams().width);
        assertEquals(300, view.getLayoutParams().height);

        ProSeekBarViewModel.dispatch(context.viewModel, new PreviewEvent(true), null);
        context.state.getProgress().setValue(250, null);
        assertEquals(25f, context.player.requested.get(context.player.requested.size() - 1), 0.001f);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertTrue(logged("request_progress_thumbnail"));
        assertTrue(logged("get_progress_thumbnail"));

        // Further thumbnails of the same show are loaded but not logged again.
        ShadowLog.clear();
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
        container.setLayoutParams(new FrameLayout.LayoutParams(100, 100));
        RecyclerView strip = new RecyclerView(activity);
        strip.setId(R.id.k0v);
        container.addView(strip);
        layer.addView(container);
        context.frameView = new View(activity);
        thumbSelect.onViewCreated(layer);
        thumbSelect.onDataChanged(context.media);
        assertNotNull(thumbSelect.getPreviewSelectionPresenter());
        assertEquals(View.GONE, context.frameView.getVisibility());

        context.state.getPreviewReady().setValue(true, null);
        assertTrue(thumbSelect.isFrameSelectMode());
        assertEquals(View.VISIBLE, context.frameView.getVisibility());
        assertFalse(context.player.playing);
        assertEquals(2, thumbSelect.getPreviewSelectionPresenter().getFrameLabels().size());
        assertTrue(logged("enter_frame_select_mode"));

        // A second seek inside 500 ms waits for the rest of the window.
        int seeks = context.player.seeks.size();
        thumbSelect.getPreviewSelectionPresenter().onSeekProgress(40f);
        assertEquals(seeks, context.player.seeks.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(40f, context.player.seeks.get(context.player.seeks.size() - 1), 0.001f);

        // Once the enter animation is over, an exit action closes the strip and resumes the player.
        assertTrue(context.bar.getFrameSelectState().getValue());
        ProSeekBarViewModel.dispatch(context.viewModel, new SeekBarActionEvent("test", false), null);
        assertTrue(context.player.playing);
        assertEquals(View.GONE, container.getVisibility());
        assertTrue(logged("exit_frame_select_mode"));

        ProSeekBarViewModel.dispatch(context.viewModel, new ThumbSelectEvent(), null);
        assertFalse(thumbSelect.isFrameSelectMode());
    }
}
