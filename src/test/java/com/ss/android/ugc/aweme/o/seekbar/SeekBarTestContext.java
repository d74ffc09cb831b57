/*
 * A single object serves as the seek-bar components' context, preview data context and view
 * context, each getter handing back one of its own fields, so every component built on it shares
 * one state, view model, view state and player. Tests assign root, bar, frameView and previewView
 * before the components read them; until then they are null. The nested player records pauses,
 * resumes, seeks and thumbnail requests and answers thumbnail calls synchronously on the caller's
 * thread, so their effects show right after the call that caused them. The default media holds an
 * aweme with aid 7001 and two frame marks.
 */
package com.ss.android.ugc.aweme.o.seekbar;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.o.seekbar.views.seekbar.ProSeekBarView;
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import X.PlayerListener;
import X.ProSeekBarState;
import X.SeekBarDataContext;
import X.SeekBarFeatures;
import X.SeekBarPlayerContext;
import X.SeekBarViewContext;
import common.FrameItem;
import common.MediaData;
import common.PreviewConfig;
import common.SeekBarComponentState;
import common.SeekBarViewState;
import common.ThumbnailApi;
import common.ThumbnailResult;
import common.ThumbnailTask;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A pro seek bar with a player that has ten thumbnail frames of a 100 s video, as a bar would hand it to its components. */
class SeekBarTestContext implements common.SeekBarComponentContext, common.PreviewDataContext, SeekBarViewContext {
    final ProSeekBarState seekBarState = new ProSeekBarState();
    final ProSeekBarViewModel viewModel = new ProSeekBarViewModel();
    final SeekBarFeatures features = new SeekBarFeatures();
    /**
     * The preview test expects the second size pair, 200 by 300, for the fake's thumbnails of 100
     * by 200.
     */
    final SeekBarViewState viewState = new SeekBarViewState(new PreviewConfig(new Pair<>(120, 80), new Pair<>(200, 300), 10, 40));
    final LifecycleOwner owner;
    /**
     * Built in the constructor because it needs the lifecycle owner passed in.
     */
    final SeekBarComponentState state;
    final Player player = new Player();
    /**
     * Not final, so a test can swap in its own media before handing it to a component.
     */
    Media media = new Media();
    View root;
    ProSeekBarView bar;
    View frameView;
    View previewView;

    SeekBarTestContext(LifecycleOwner owner) {
        this.owner = owner;
        this.state = new SeekBarComponentState(owner);
    }

    public ProSeekBarState getSeekBarState() { return seekBarState; }
    public LifecycleOwner getLifecycleOwner() { return owner; }
    public SeekBarDataContext getDataContext() { return this; }
    public SeekBarViewContext getViewContext() { return this; }
    public ProSeekBarViewModel getViewModel() { return viewModel; }
    public SeekBarFeatures getFeatures() { return features; }
    /**
     * A new player context is made on each call, but every one wraps the same player, so its
     * records are shared.
     */
    public SeekBarPlayerContext getPlayerContext() { return new SeekBarPlayerContext(player); }
    public SeekBarComponentState getComponentState() { return state; }
    public SeekBarViewState getViewState() { return viewState; }
    /**
     * The layout context yields a new empty Rect each time it is asked.
     */
    public LayoutContext getLayoutContext() { return () -> new Rect(); }
    public boolean isBlocked() { return false; }
    /**
     * The same media object is returned here and by getMediaData, under two interfaces.
     */
    public X.MediaData getData() { return media; }
    public boolean getPreviewEnabled() { return true; }
    public MediaData getMediaData() { return media; }
    public View getRootView() { return root; }
    public View getSeekBarView() { return bar; }
    public View getFrameView() { return frameView; }
    public View getPreviewView() { return previewView; }

    static class Media implements MediaData {
        final Aweme aweme = new Aweme();

        /**
         * The aid 7001 is the only id the player's hasThumbnail answers for.
         */
        Media() { aweme.aid = "7001"; }

        public Aweme getAweme() { return aweme; }

        public List<FrameItem> getFrames() {
            // Marks at 30 and 60 seconds of the 100 s default duration; a new list on each call.
            return Arrays.asList(new FrameItem(30_000L, "Intro"), new FrameItem(60_000L, "Goal"));
        }
    }

    static class Player implements common.SeekBarPlayer, ThumbnailApi {
        /**
         * Starts out playing, so a pause on entering frame select and a resume on leaving it both
         * change the flag.
         */
        boolean playing = true;
        long duration = 100_000L;
        /**
         * Seek percents in call order; tests read the size and the last entry.
         */
        final List<Float> seeks = new ArrayList<>();
        final List<PlayerListener> listeners = new ArrayList<>();
        /**
         * Every percent passed to requestThumbnail, duplicates included, in call order.
         */
        final List<Float> requested = new ArrayList<>();

        public boolean isPlaying() { return playing; }
        public long getDuration() { return duration; }
        public void pause() { playing = false; }
        public void resume() { playing = true; }
        /**
         * Only records the percent; duration and playing state stay as they were.
         */
        public void seek(float percent) { seeks.add(percent); }
        public void addListener(PlayerListener l) { listeners.add(l); }
        public void removeListener(PlayerListener l) { listeners.remove(l); }
        public ThumbnailApi getThumbnailApi() { return this; }

        /**
         * Returns the id itself for 7001 and null for any other id, so only the default aweme has
         * thumbnails here.
         */
        public Object hasThumbnail(String id) { return "7001".equals(id) ? id : null; }
        public ThumbnailTask loadThumbnailInfo(MediaData media, Function2<? super Integer, ? super Integer, Unit> callback) {
            // Reports a 100 by 200 thumbnail at once, before returning, so callers see the size
            // without idling a looper.
            callback.invoke(100, 200);
            // The task handed back does nothing when run.
            return () -> { };
        }
        public ThumbnailTask requestThumbnail(String id, float percent, Function1<? super ThumbnailResult, Unit> callback) {
            requested.add(percent);
            // Each request makes a fresh 4 by 4 bitmap filled with one opaque color.
            Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF808080);
            // The result is delivered synchronously with the requested percent, so a request and
            // its result happen within one call.
            callback.invoke(new ThumbnailResult(frame, percent));
            return () -> { };
        }
        public ThumbnailTask createTask(String id, float percent) { return () -> { }; }
        /**
         * Ten frames for every id, whatever the media.
         */
        public int getFrameCount(String id) { return 10; }
        public void releaseLoader() { }
    }
}
