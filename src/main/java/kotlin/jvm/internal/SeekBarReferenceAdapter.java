/*
 * Adapts seek bar callbacks to Kotlin's Function2 so they can be passed as function references. $t
 * picks, per instance, whether invoke forwards a state change or maps a touch drag to a progress
 * value. Constructors store the receiver and the reflective name and signature, and the same $t
 * drives the switch in invoke. For the oseekbar chapter mapper, the mapping is computed here and
 * reads and writes that mapper's tracking, lastProgress, currentChapterIndex and selected chapter
 * between calls, so calls for one gesture must arrive in event order.
 */
package kotlin.jvm.internal;

import X.ProgressMapper;
import X.ViewPostHelper;
import X.ViewUtils2;
import X.SeekBarStateEvent;
import X.TouchProgressMapper;
import X.ChapterData2;
import X.SeekBarStateType;

import android.animation.Animator;
import android.view.MotionEvent;
import android.view.View;

import com.ss.android.ugc.aweme.feed.ui.seekbar.CustomizedUISeekBar;
import com.ss.android.ugc.aweme.feed.ui.seekbar.SeekBarState;
import com.ss.android.ugc.aweme.feed.ui.seekbar.util.ChapterSeekBarMapper;
import com.ss.android.ugc.aweme.o.oseekbar.view.OSeekBar;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public class SeekBarReferenceAdapter extends FunctionReferenceImpl implements Function2 {
    public final int $t;

    /**
     * Each mapper constructor records the mapping(MotionEvent, float) signature for its receiver
     * class; the branch taken still comes from i, and invoke sends kinds 1 to 4 through
     * touchMapping.
     */
    public SeekBarReferenceAdapter(ChapterSeekBarMapper chapterSeekBarMapper, int i) {
        super(2, chapterSeekBarMapper, ChapterSeekBarMapper.class, "mapping", "mapping(Landroid/view/MotionEvent;F)I", 0);
        $t = i;
    }

    public SeekBarReferenceAdapter(ProgressMapper progressMapper, int i) {
        super(2, progressMapper, ProgressMapper.class, "mapping", "mapping(Landroid/view/MotionEvent;F)I", 0);
        $t = i;
    }

    public SeekBarReferenceAdapter(com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper chapterSeekBarMapper, int i) {
        super(2, chapterSeekBarMapper, com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper.class, "mapping", "mapping(Landroid/view/MotionEvent;F)I", 0);
        $t = i;
    }

    public SeekBarReferenceAdapter(TouchProgressMapper touchProgressMapper, int i) {
        super(2, touchProgressMapper, TouchProgressMapper.class, "mapping", "mapping(Landroid/view/MotionEvent;F)I", 0);
        $t = i;
    }

    public SeekBarReferenceAdapter(Object obj, int i) {
        // Kind 0 records CustomizedUISeekBar.newState and any non-zero kind records
        // OSeekBar.newState; invoke handles the OSeekBar path as kind 5.
        super(2, obj, i != 0 ? OSeekBar.class : CustomizedUISeekBar.class, "newState", i != 0 ? "newState(Lcom/ss/android/ugc/aweme/o/oseekbar/view/SeekBarState$State;Lcom/ss/android/ugc/aweme/o/oseekbar/view/SeekBarState$Action;)V" : "newState(Lcom/ss/android/ugc/aweme/feed/ui/seekbar/SeekBarState$State;Lcom/ss/android/ugc/aweme/feed/ui/seekbar/SeekBarState$Action;)V", 0);
        $t = i;
    }

    /**
     * Maps a horizontal drag distance to a progress value, snapping it to chapter boundaries.
     */
    private final Object chapterMapping(MotionEvent motionEvent, float f) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper mapper = (com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper) this.receiver;
        int progress;
        // Returns -1 when the mapper is disabled, leaving its tracking state untouched.
        if (!mapper.enabled) {
            progress = -1;
        } else {
            View view = mapper.seekBar;
            // f is scaled by the usable track width into progress units: width 1000 with padding
            // 50 on each side gives 900, so f=90 with max=1000 yields a delta of 100.
            int delta = MathKt.roundToInt(f / (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) * mapper.max);
            // The first call of a gesture takes the bar's current progress as the baseline; later
            // calls build on the previous target, which is stored back into lastProgress after the
            // chapter scan.
            if (!mapper.tracking) {
                mapper.tracking = true;
                mapper.lastProgress = mapper.seekBar.getProgress();
            }
            // Up or cancel ends tracking so the next gesture re-reads the baseline, but this final
            // event is still mapped with the current one.
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP || motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mapper.tracking = false;
            }
            // Clamped to [0, max]: lastProgress 950 plus delta 100 with max 1000 gives 1000.
            int target = Math.min(Math.max(mapper.lastProgress + delta, 0), mapper.max);
            int index = 0;
            int fromIndex = -1;
            int toIndex = -1;
            int snapIndex = -1;
            for (Object item : mapper.chapters) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper.ProgressChapter chapter = (com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper.ProgressChapter) item;
                int last = mapper.lastProgress;
                int start = chapter.start;
                // A chapter covers [start, end), and a chapter whose end equals max also includes
                // max. When ranges overlap, the last matching chapter wins, because later hits
                // overwrite the stored indexes.
                if (last >= start) {
                    int end = chapter.end;
                    if (last < end || end == mapper.max) {
                        fromIndex = index;
                    }
                }
                if (target >= start) {
                    int end = chapter.end;
                    if (target < end || end == mapper.max) {
                        // Moving forward into a chapter's end snap zone [endSnapStart, end] snaps
                        // to the next chapter, except in the last chapter; an endSnapStart of 0 or
                        // less turns this zone off.
                        if (index < mapper.chapters.size() - 1 && target > mapper.lastProgress) {
                            int endSnapStart = chapter.endSnapStart;
                            if (target <= chapter.end && endSnapStart <= target && endSnapStart > 0) {
                                snapIndex = nextIndex;
                            }
                        }
                        // Moving backward into [start, startSnapEnd] snaps to the previous
                        // chapter, except in the first chapter; a startSnapEnd of 0 or less turns
                        // this zone off.
                        if (index > 0 && target < mapper.lastProgress) {
                            int chapterStart = chapter.start;
                            int startSnapEnd = chapter.startSnapEnd;
                            if (target <= startSnapEnd && chapterStart <= target && startSnapEnd > 0) {
                                snapIndex = index - 1;
                            }
                        }
                        toIndex = index;
                    }
                }
                index = nextIndex;
            }
            // Updated only after the scan, because the loop compares against the old value to find
            // both the source chapter and the direction of movement.
            mapper.lastProgress = target;
            // If either the source or the target chapter is missing, the result falls back to the
            // bar's current progress plus delta.
            if (fromIndex >= 0 && toIndex >= 0) {
                if (snapIndex < 0) {
                    snapIndex = toIndex;
                }
                ChapterData2 config = mapper.config;
                // Haptic feedback fires only when the config enables it and the snapped chapter
                // differs from both the source chapter and the current chapter.
                if (config != null && config.hapticEnabled && fromIndex != snapIndex && snapIndex != mapper.currentChapterIndex) {
                    mapper.seekBar.performHapticFeedback(3);
                }
                // Negative chapter ids are raised to 0 before selection.
                int chapterId = Math.max(((com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper.ProgressChapter) ViewUtils2.elementAt(snapIndex, mapper.chapters)).id, 0);
                // selectChapter runs before currentChapterIndex changes, since both tests compare
                // against the old index; updating the index first would skip the selection.
                if (chapterId != mapper.selectedChapterId && snapIndex != mapper.currentChapterIndex) {
                    mapper.selectChapter(chapterId);
                }
                if (fromIndex != snapIndex && snapIndex != mapper.currentChapterIndex) {
                    mapper.currentChapterIndex = snapIndex;
                }
                // The returned progress comes from the chapter under the target, not the snapped
                // one. Example with start 100, end 300, startSnapEnd 120, endSnapStart 280 and
                // progressScale 1.5: target 110 stays at 100 and target 290 becomes 300. Target
                // 200 gives an offset of 100 minus 20, which is 80, scaled to 120, so the result
                // is 220.
                com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper.ProgressChapter chapter = (com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper.ProgressChapter) ViewUtils2.elementAt(toIndex, mapper.chapters);
                progress = chapter.start;
                if (target >= progress) {
                    int end = chapter.end;
                    if (target < end || end == mapper.max) {
                        int startSnapEnd = chapter.startSnapEnd;
                        if (target > startSnapEnd || progress > target) {
                            int endSnapStart = chapter.endSnapStart;
                            if (target <= end && endSnapStart <= target && endSnapStart > 0) {
                                progress = end;
                            } else {
                                int offset = target - progress;
                                progress += MathKt.roundToInt((startSnapEnd > 0 ? offset - (startSnapEnd - progress) : offset) * chapter.progressScale);
                            }
                        }
                        // A negative scaled result, and a target outside this chapter below, fall
                        // back to the bar's current progress plus delta, which is not clamped to
                        // [0, max].
                        if (progress < 0) {
                            progress = mapper.seekBar.getProgress() + delta;
                        }
                    } else {
                        progress = mapper.seekBar.getProgress() + delta;
                    }
                } else {
                    progress = mapper.seekBar.getProgress() + delta;
                }
            } else {
                progress = mapper.seekBar.getProgress() + delta;
            }
        }
        return Integer.valueOf(progress);
    }

    private final Object touchMapping(MotionEvent motionEvent, float f) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        // Dispatch follows the receiver's runtime type in this order. The oseekbar
        // ChapterSeekBarMapper is handled by chapterMapping, and any other receiver is cast to
        // TouchProgressMapper, throwing ClassCastException if it is none of these types.
        if (this.receiver instanceof ChapterSeekBarMapper) {
            return ((ChapterSeekBarMapper) this.receiver).mapping(motionEvent, f);
        }
        if (this.receiver instanceof ProgressMapper) {
            return ((ProgressMapper) this.receiver).mapping(motionEvent, f);
        }
        if (this.receiver instanceof com.ss.android.ugc.aweme.o.oseekbar.view.chapter.ChapterSeekBarMapper) {
            return chapterMapping(motionEvent, f);
        }
        return ((TouchProgressMapper) this.receiver).mapping(motionEvent, f);
    }

    private final void oSeekBarNewState(SeekBarStateType seekBarStateType, com.ss.android.ugc.aweme.o.oseekbar.view.SeekBarState.Action action) {
        CheckNpeV2.throwNpe2(seekBarStateType, action, 0, 0);
        OSeekBar oSeekBar = (OSeekBar) this.receiver;
        // Nothing happens, not even the listener call, while stateEnabled is false.
        if (oSeekBar.stateEnabled) {
            if (oSeekBar.styleEnabled) {
                // A running style animation is cancelled before any new style is applied or
                // animated, including for actions that change no style.
                Animator animator = oSeekBar.styleAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                switch (seekBarStateType) {
                    case FROZEN:
                        oSeekBar.applyStyleConfig(oSeekBar.getFrozenStyleConfig());
                        break;
                    case DEFAULT:
                        // Actions not listed under DEFAULT or ACTIVE change no style, yet the
                        // listener below is still notified.
                        switch (action) {
                            case RESUME:
                            case VIDEO_CHANGE:
                                oSeekBar.applyStyleConfig(oSeekBar.getDefaultStyleConfig());
                                break;
                            case RESET:
                                oSeekBar.applyStyleConfig(oSeekBar.getDefaultStyleConfig());
                                // RESET, like PAUSE below, removes the pending timeoutRunnable
                                // from the view.
                                ViewPostHelper.removeCallbacks(oSeekBar, oSeekBar.timeoutRunnable);
                                break;
                            case TIMEOUT:
                                oSeekBar.animateStyleConfig(oSeekBar.getDefaultStyleConfig());
                                break;
                            case RENDER_FIRST:
                                oSeekBar.applyStyleConfig(oSeekBar.getDefaultStyleConfig());
                                break;
                        }
                        break;
                    case ACTIVE:
                        switch (action) {
                            case PAUSE:
                                ViewPostHelper.removeCallbacks(oSeekBar, oSeekBar.timeoutRunnable);
                                oSeekBar.applyStyleConfig(oSeekBar.getActiveStyleConfig());
                                break;
                            case SEARCH_SEEK:
                            case RELEASE:
                                oSeekBar.animateStyleConfig(oSeekBar.getActiveStyleConfig());
                                break;
                            case AWAKE:
                                oSeekBar.animateStyleConfig(oSeekBar.getActiveStyleConfig());
                                // AWAKE removes and re-posts timeoutRunnable, restarting the
                                // timeoutDelay countdown on each wake, but only when
                                // timeoutEnabled is set.
                                if (oSeekBar.timeoutEnabled) {
                                    ViewPostHelper.removeCallbacks(oSeekBar, oSeekBar.timeoutRunnable);
                                    ViewPostHelper.postDelayed(oSeekBar, oSeekBar.timeoutRunnable, oSeekBar.timeoutDelay);
                                }
                                break;
                        }
                        break;
                    case DRAGGING:
                        oSeekBar.animateStyleConfig(oSeekBar.getDragStyleConfig());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                oSeekBar.applyState(seekBarStateType);
            }
            // The listener receives the scene id in both the styled and the unstyled path.
            oSeekBar.stateListener.onStateChanged(oSeekBar.seekBarConfig.sceneId, seekBarStateType, action);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 drives CustomizedUISeekBar, kinds 1 to 4 map through touchMapping, and kind 5
        // drives OSeekBar. Kind 6 calls chapterMapping directly, bypassing the type dispatch, and
        // unknown kinds return null.
        switch (this.$t) {
            case 0:
                SeekBarStateEvent seekBarStateEvent = (SeekBarStateEvent) obj;
                SeekBarState.Action action = (SeekBarState.Action) obj2;
                CheckNpeV2.throwNpe2(seekBarStateEvent, action, 0, 0);
                ((CustomizedUISeekBar) this.receiver).newState(seekBarStateEvent, action);
                return Unit.INSTANCE;
            case 1:
                return touchMapping((MotionEvent) obj, ((Number) obj2).floatValue());
            case 2:
                return touchMapping((MotionEvent) obj, ((Number) obj2).floatValue());
            case 3:
                return touchMapping((MotionEvent) obj, ((Number) obj2).floatValue());
            case 4:
                return touchMapping((MotionEvent) obj, ((Number) obj2).floatValue());
            case 5:
                oSeekBarNewState((SeekBarStateType) obj, (com.ss.android.ugc.aweme.o.oseekbar.view.SeekBarState.Action) obj2);
                return Unit.INSTANCE;
            case 6:
                return chapterMapping((MotionEvent) obj, ((Number) obj2).floatValue());
            default:
                return null;
        }
    }
}
