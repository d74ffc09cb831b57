/*
 * Splits a seek bar's 0..max progress range into chapter segments built from chapter timestamps,
 * and reports chapter changes to a view model. The constructor maps each kept timestamp to a
 * progress value in proportion to the duration, asks computeGapRange for inner bounds that leave a
 * gap at the segment's edges, and stores ProgressChapter records in list order.
 * updateCurrentChapter posts an index to the view model's chapterEvent only when it differs from
 * the stored one. findChapterAtProgress scans the same list against the bar's live progress.
 */
package com.ss.android.ugc.aweme.o.oseekbar.view.chapter;

import X.ChapterData2;
import X.ProgressEvent;
import X.ViewUtils2;

import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.o.oseekbar.view.OSeekBar;
import com.ss.android.ugc.aweme.o.oseekbar.viewmodel.OSeekbarVM;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.ChapterInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

public final class ChapterSeekBarMapper {

    /**
     * Both maxGap and minChapterLength are one sixteenth of maxProgress, rounded; with a max of
     * 1600 each is 100.
     */
    public final int maxGap;

    public final int minChapterLength;

    /**
     * -1 until the first updateCurrentChapter call; afterwards it holds the last index posted.
     */
    public int currentChapterIndex = -1;

    public int lastChapterIndex = -1;

    public int lastProgress;

    /**
     * Segments in list order, each starting at the previous one's end; empty when no chapter is
     * usable.
     */
    public final ArrayList<ProgressChapter> progressChapters = new ArrayList<>();
    public final ChapterData2 chapterData;
    public final OSeekbarVM viewModel;
    public final SeekBar seekBar;
    public final int maxProgress;
    /**
     * Set as soon as the chapter list is non-empty, even when duration or timestamps leave
     * progressChapters empty.
     */
    public boolean hasChapters;
    public boolean isTracking;

    public final void updateCurrentChapter(int index) {
        // Skipping an unchanged index keeps chapterEvent from firing twice for the same chapter.
        if (this.currentChapterIndex != index) {
            this.currentChapterIndex = index;
            OSeekbarVM vm = this.viewModel;
            if (vm != null) {
                MutableLiveData<ProgressEvent> chapterEvent = vm.chapterEvent;
                if (chapterEvent != null) {
                    ProgressEvent event = new ProgressEvent();
                    event.chapterIndex = index;
                    findChapterAtProgress(this);
                    // LiveData.setValue must run on the main thread, so this method must be called
                    // there.
                    chapterEvent.setValue(event);
                }
            }
        }
    }

    // Returns the 1-based position of the chapter that starts at the current progress, or -1.
    public static int findChapterAtProgress(ChapterSeekBarMapper mapper) {
        int index = 0;
        int progress = mapper.seekBar.getProgress();
        if (progress < 0 || progress > mapper.seekBar.getMax()) {
            return -1;
        }
        // The scan stops at the first segment whose end lies past the progress, so a progress
        // inside a segment but not on its start gives -1; with segments 0..400 and 400..960,
        // progress 400 returns 2 and progress 500 returns -1.
        for (Object obj : mapper.progressChapters) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ProgressChapter chapter = (ProgressChapter) obj;
            if (progress == chapter.start) {
                return next;
            }
            if (progress < chapter.end) {
                break;
            }
            index = next;
        }
        return -1;
    }

    // Inner bounds of a chapter after leaving a gap at its edges; -1 marks a side without a gap.
    public final Pair<Integer, Integer> computeGapRange(int start, int end) {
        int gap;
        int bound;
        // Only the length beyond minChapterLength can go to gaps: each side gets half of it,
        // capped at half of maxGap. With both at 100, a length of 400 gives 50 per side, 130 gives
        // 15, and 100 or less gives none.
        int spareLength = (end - start) - this.minChapterLength;
        if (spareLength <= 0) {
            gap = 0;
        } else if (spareLength < this.maxGap / 2) {
            gap = spareLength / 2;
        } else {
            gap = this.maxGap / 2;
        }
        // Start is tested first, so a segment starting at 0 gets only an end bound, even when it
        // also reaches maxProgress; no gap is kept at the bar's ends. Example: 0..400 gives (-1,
        // 350).
        if (start == 0 && gap > 0) {
            bound = end - gap;
        } else if (end == this.maxProgress) {
            if (gap > 0) {
                return new Pair<>(Integer.valueOf(start + gap), -1);
            } else {
                bound = -1;
            }
        } else if (gap > 0) {
            // A middle segment gets both bounds: 400..960 gives (450, 910).
            return new Pair<>(Integer.valueOf(start + gap), Integer.valueOf(end - gap));
        } else {
            bound = -1;
        }
        // Here the start side has no gap: a first segment's end bound, or (-1, -1) when gap is 0.
        return new Pair<>(-1, Integer.valueOf(bound));
    }

    public ChapterSeekBarMapper(OSeekBar seekBar, FragmentActivity activity, ChapterData2 chapterData, OSeekbarVM viewModel) {
        CheckNpeV2.throwNpe3(seekBar, activity, chapterData, 0, 0, 0);
        this.seekBar = seekBar;
        this.maxProgress = seekBar.getMax();
        float gapSize = ((float) this.maxProgress) * 0.0625f;
        this.maxGap = MathKt.roundToInt(gapSize);
        this.minChapterLength = MathKt.roundToInt(gapSize);
        this.viewModel = viewModel;
        this.chapterData = chapterData;
        this.progressChapters.clear();
        Collection<ChapterInfo> collection = chapterData.chapterList;
        // Without chapters the list stays empty and hasChapters stays false.
        if (collection == null || collection.isEmpty()) {
            return;
        }
        this.hasChapters = true;
        Long duration = chapterData.duration;
        // Duration is the divisor when mapping timestamps, so a non-positive one leaves no
        // segments.
        if (duration > 0L) {
            long longValue = duration;
            Iterable<ChapterInfo> iterable = chapterData.chapterList;
            if (iterable != null) {
                ArrayList<ChapterInfo> validChapters = new ArrayList<>();
                for (ChapterInfo chapterInfo : iterable) {
                    if (chapterInfo != null) {
                        int timestamp = chapterInfo.timestamp;
                        // Null entries and timestamps outside 0 up to but not including duration
                        // are dropped, so mapped starts stay within 0..maxProgress.
                        if (0 <= timestamp && ((long) timestamp) < longValue) {
                            validChapters.add(chapterInfo);
                        }
                    }
                }
                if (!validChapters.isEmpty()) {
                    float totalDuration = (float) longValue;
                    // A timestamp maps to round(timestamp / duration * maxProgress): with duration
                    // 100 and max 1600, 25 becomes 400.
                    int chapterStart = MathKt.roundToInt(((float) validChapters.get(0).timestamp) / totalDuration * ((float) this.maxProgress));
                    int index = 0;
                    for (Object obj : validChapters) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        ChapterInfo chapterInfo = (ChapterInfo) obj;
                        // If the first kept timestamp is not 0, a segment with index -1 covers 0
                        // up to its start, so the bar has no uncovered head; a first timestamp of
                        // 10 gives a leading 0..160 segment.
                        if (index == 0 && chapterInfo.timestamp != 0) {
                            CrashlyticsWrapper.log("chapter/ChapterSeekBarMapper", StringBuilderCache.release(StringBuilderCache.get()
                                    .append("First chapter's timestamp is ").append(chapterInfo.timestamp)
                                    .append(" while expected to be 0")));
                            Pair<Integer, Integer> leadingRange = computeGapRange(0, chapterStart);
                            ViewUtils2.addToList(new ProgressChapter(-1, chapterStart, 0, chapterStart, leadingRange.getFirst().intValue(), leadingRange.getSecond().intValue()), this.progressChapters);
                        }
                        // Each segment ends at the next kept chapter's mapped start; the last one
                        // ends at maxProgress.
                        int chapterEnd = index == validChapters.size() - 1 ? this.maxProgress : MathKt.roundToInt(((float) validChapters.get(next).timestamp) / totalDuration * ((float) this.maxProgress));
                        Pair<Integer, Integer> range = computeGapRange(chapterStart, chapterEnd);
                        ViewUtils2.addToList(new ProgressChapter(index, chapterEnd - chapterStart, chapterStart, chapterEnd, range.getFirst().intValue(), range.getSecond().intValue()), this.progressChapters);
                        index = next;
                        // Carrying the end forward makes each segment begin exactly where the
                        // previous one ended.
                        chapterStart = chapterEnd;
                    }
                }
            }
        }
    }

    /**
     * Immutable record of one segment in progress units; equality, hash and text all go through
     * getValueArray.
     */
    public static final class ProgressChapter {

        /**
         * -1 for the leading segment added before a late first chapter, otherwise the position
         * among kept chapters.
         */
        public final int index;

        /**
         * Set to end minus start by every call shown.
         */
        public final int length;

        public final int start;

        public final int end;

        /**
         * innerStart and innerEnd come from computeGapRange, with -1 on a side that has no gap.
         */
        public final int innerStart;

        public final int innerEnd;

        // Ratio of the full length to the length left between the gaps.
        public final float scale;

        public final Object[] getValueArray() {
            return new Object[]{Integer.valueOf(this.index), Integer.valueOf(this.length), Integer.valueOf(this.start), Integer.valueOf(this.end), Integer.valueOf(this.innerStart), Integer.valueOf(this.innerEnd), Float.valueOf(this.scale)};
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProgressChapter)) {
                return false;
            }
            return CheckNpe.checkEqual(((ProgressChapter) obj).getValueArray(), getValueArray());
        }

        @Override
        public final int hashCode() {
            // Objects.hash takes the array as its varargs, so it hashes the seven values rather
            // than the array's identity, in line with equals comparing value arrays.
            return Objects.hash(getValueArray());
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("ChapterSeekBarMapper$ProgressChapter:%s,%s,%s,%s,%s,%s,%s", getValueArray());
        }

        public ProgressChapter(int index, int length, int start, int end, int innerStart, int innerEnd) {
            int effectiveLength;
            // Each side with a gap takes that gap out of the length; a bound of -1 fails the > 0
            // test and takes nothing.
            if (innerStart > 0) {
                effectiveLength = length - (innerStart - start);
            } else {
                effectiveLength = length;
            }
            if (innerEnd > 0) {
                effectiveLength -= end - innerEnd;
            }
            // Scale stays 1 when nothing is left; for 400..960 with bounds 450 and 910, 560 / 460
            // gives about 1.22.
            float scale = 1.0f;
            if (effectiveLength > 0) {
                scale = ((float) length) / ((float) effectiveLength);
            }
            this.index = index;
            this.length = length;
            this.start = start;
            this.end = end;
            this.innerStart = innerStart;
            this.innerEnd = innerEnd;
            this.scale = scale;
        }
    }
}
