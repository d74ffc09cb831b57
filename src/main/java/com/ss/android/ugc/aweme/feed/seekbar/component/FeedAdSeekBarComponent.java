/*
 * Seek-bar component for feed ads. The bar uses a fixed 0–100 scale and cannot be seeked, and ads
 * get three fixed segments. recordPlayStart stamps playStartTime. observeDragging stores the time
 * and progress when dragging turns true. When dragging turns false on an eligible feed ad, it
 * sends a "progress_drag" log built from those stored values and the current progress.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component;

import common.AdCountdownHelper;
import common.AdEligibilityHelper;
import common.AdFeedHelper;
import common.AdSeekBarListener;
import common.AdSegment;
import common.AdSegmentTypeA;
import common.AdSegmentTypeB;
import common.AdSegmentTypeC;
import common.DragCallback;
import common.DragCallbackKey;
import common.MediaData;
import common.ProSeekBarContext;
import common.ProgressBarStyle;
import common.ProgressListener;
import common.SeekBarListener;

import android.os.SystemClock;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.commercialize.log.AdBaseLogHelper;
import com.ss.android.ugc.aweme.commercialize.log.AdLogService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;
import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class FeedAdSeekBarComponent extends AbsFeedProSeekBarComponent implements SeekBarListener, ProgressListener, AdSeekBarListener {
    /**
     * Written when dragging turns true and read when it turns false; SystemClock.elapsedRealtime
     * keeps counting through deep sleep and ignores wall-clock changes.
     */
    public long dragStartTime;
    /**
     * Seek-bar progress at drag start, in getProgress units; it is multiplied by 100 only when
     * logged.
     */
    public float dragStartProgress;
    /**
     * Stamped by recordPlayStart; it stays 0 until that has run, and drag_time is then the raw
     * elapsed-realtime of the drag start.
     */
    public long playStartTime;

    public FeedAdSeekBarComponent(ProSeekBarContext proSeekBarContext) {
        super(proSeekBarContext);
        CheckNpeV2.throwNpe1(proSeekBarContext, 0);
    }

    @Override
    public final int getMaxProgress() {
        // Fixed scale of 100 steps, independent of the media's duration.
        return 100;
    }

    @Override
    public final boolean isSeekable() {
        // Together with canSeekBetween, both seek checks answer false for every input.
        return false;
    }

    @Override
    public final boolean canSeekBetween(int from, int to) {
        return false;
    }

    @Override
    public final void recordPlayStart(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        this.playStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final boolean shouldShowAdCountdown(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        return AdCountdownHelper.shouldShowCountdown(mediaData.getAweme());
    }

    @Override
    public final boolean isAd(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        return mediaData.getAweme().getAd();
    }

    @Override
    public final ProgressBarStyle getProgressBarStyle(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        // This getter and the next three return null for every input once the null check passes.
        return null;
    }

    @Override
    public final Integer getMinProgressValue(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        return null;
    }

    @Override
    public final Integer getAdProgressValue(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        return null;
    }

    @Override
    public final Float getAdProgressRatio(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        return null;
    }

    @Override
    public final List<AdSegment> getAdSegments(MediaData mediaData) {
        CheckNpeV2.throwNpe1(mediaData, 0);
        if (!mediaData.getAweme().getAd()) {
            return null;
        }
        // Every ad gets the same three segments in order A, B, C, each taken from its lazy holder;
        // non-ads get null.
        return CollectionsKt.listOf(new AdSegment[]{AdSegmentTypeA.LAZY.getValue(), AdSegmentTypeB.LAZY.getValue(), AdSegmentTypeC.LAZY.getValue()});
    }

    @Override
    public final void observeDragging() {
        // Keeps the parent's observeDragging setup, then adds the DragCallback subscription and
        // the logging observer.
        super.observeDragging();
        ProSeekBarViewModel viewModel = seekBarContext.getViewModel();
        if (viewModel != null) {
            ProSeekBarViewModel.subscribe(viewModel, Reflection.getOrCreateKotlinClass(DragCallbackKey.class), new DragCallback(this));
        }
        seekBarContext.getSeekBarState().isDragging().observe(seekBarContext.getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean bool) {
                Aweme aweme;
                boolean dragging = bool.booleanValue();
                // Read on every change, so on drag end it holds the final position.
                float progress = FeedAdSeekBarComponent.this.seekBarContext.getSeekBarState().getProgress();
                if (dragging) {
                    FeedAdSeekBarComponent.this.dragStartTime = SystemClock.elapsedRealtime();
                    FeedAdSeekBarComponent.this.dragStartProgress = progress;
                    return;
                }
                // Drag finished: report drag duration and start/end progress in percent
                FeedAdSeekBarComponent feedAdSeekBarComponent = FeedAdSeekBarComponent.this;
                aweme = feedAdSeekBarComponent.getCurrentAweme();
                // Logs only when there is a current aweme, it is a feed ad and it is eligible;
                // otherwise the drag is not recorded.
                if (aweme != null && AdFeedHelper.isFeedAd(aweme) && AdEligibilityHelper.isEligible(aweme)) {
                    AdBaseLogHelper.InnerAdLog log = AdLogService.get().createLog(AwemeRawAdExtensions.getRawAd(aweme), "draw_ad", "progress_drag", (String) null);
                    // drag_time is the gap from play start to drag start, not the drag's length;
                    // for example, play at 10000 ms and drag start at 14500 ms gives 4500.
                    log.appendParam(feedAdSeekBarComponent.dragStartTime - feedAdSeekBarComponent.playStartTime, "drag_time");
                    // The int cast truncates, so progress 0.375 gives 37.
                    log.appendParam((int) (feedAdSeekBarComponent.dragStartProgress * ((float) 100)), "drag_begin");
                    log.appendParam((int) (progress * ((float) 100)), "drag_end");
                    log.send();
                }
            }
        });
    }
}
