/*
 * Computes and keeps seek bar interaction data for this component: thumb position, vertical center
 * and a touch/drag state code. bindObservers attaches a SeekListener to the seek bar view and a
 * DragStateCallback to the view model's drag events, and both receive this component. It also
 * observes the store's progress, dragging and touch LiveData. Progress updates recompute thumbX
 * and centerY, touch sets state to 1 and dragging sets it to 2. reportMissingThumbnails emits an
 * error event only when the media has no thumbnails.
 */
package com.ss.android.ugc.aweme.o.seekbar.core.components.seekbar;

import X.DragCallbackKey;
import X.DragStateCallback;
import X.EventTracker;
import X.FrameSelectFeature;
import X.LazyUtils;
import X.MediaData;
import X.ProSeekBarComponent;
import X.ProSeekBarContext;
import X.SeekBarViewBase;
import X.SeekListener;
import X.ThumbWidthProvider;
import X.ThumbnailErrorSupplier;
import X.VideoPlayer;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.o.seekbar.viewmodel.ProSeekBarViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class ProSeekBarMobComponent extends ProSeekBarComponent {
    public final Lazy thumbWidth;
    public String mode = "slide";
    public boolean dragging;
    public int thumbX;
    public int centerY;
    public float touchRatio;
    public long startTime;
    public long endTime;
    public long lastUpdateTime;
    public int state;
    public boolean enabled;
    @Override
    public final void bindObservers() {
        SeekBarViewBase seekBar = context.getViewContext().getSeekBarBase();
        if (seekBar != null) {
            seekBar.addListener(new SeekListener(this));
        }
        // The thumb width is resolved lazily on the first progress update, not at construction.
        // Example: progress 50 with max 100 gives ratio 0.5; a width of 600 and a thumb layout
        // width of 40 give thumbX = 300 + 20 = 320.
        store.progressLiveData.observe(new Observer() {
            @Override
            public final void onChanged(Object o) {
                // Map the progress onto the track and remember the thumb's center point
                float ratio = (float) ((Number) o).intValue() / context.getSeekBar().getMax();
                thumbX = (int) (((Number) thumbWidth.getValue()).intValue() * ratio
                        + store.getCurrentState().thumbLayout.width / 2.0F);
                // centerY is the midpoint of the seek bar's top and bottom, so top 100 and bottom
                // 140 give 120.
                centerY = (int) ((context.getSeekBar().getTop() + context.getSeekBar().getBottom())
                        / 2.0F);
            }
        });
        store.draggingLiveData.observe(new Observer() {
            @Override
            public final void onChanged(Object o) {
                // A false emission leaves state as it was, so these observers only move state to 2
                // here and to 1 below.
                if ((Boolean) o) {
                    state = 2;
                }
            }
        });
        store.touchLiveData.observe(new Observer() {
            @Override
            public final void onChanged(Object o) {
                if ((Boolean) o) {
                    state = 1;
                }
            }
        });
        ProSeekBarViewModel  viewModel = context.getViewModel();
        if (viewModel != null) {
            // The callback is registered under DragCallbackKey's Kotlin class, and it is skipped
            // when the context has no view model.
            ProSeekBarViewModel.subscribe(viewModel, Reflection.getOrCreateKotlinClass(DragCallbackKey.class), new DragStateCallback(this));
        }
    }
    @Override
    public final void handleEvent(VideoPlayer video_) {
        // This only rejects a null player and has no other effect.
        CheckNpeV2.throwNpe1(video_, 0);
        CheckNpeV2.throwNpe1(video_, 0);
    }
    public ProSeekBarMobComponent(ProSeekBarContext context) {
        // The base class receives the context before the null check runs.
        super(context);
        CheckNpeV2.throwNpe1(context, 0);
        thumbWidth = LazyUtils.lazy(new ThumbWidthProvider(context));
    }
    @Override
    public final void reportMissingThumbnails(MediaData media) {
        CheckNpeV2.throwNpe1(media, 0);
        // A non-empty thumbnail list reports nothing. An empty one tracks the error with a
        // supplier built from the context's FrameSelectFeature.
        if (media.getThumbnails().isEmpty()) {
            EventTracker.track("error_progress_thumbnail", new ThumbnailErrorSupplier(context.getFeatures().getFeature(Reflection.getOrCreateKotlinClass(FrameSelectFeature.class))));
        }
    }
}
