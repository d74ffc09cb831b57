/*
 * Detects the soft keyboard appearing and disappearing from changes in this layout's measured
 * height. Each onMeasure compares the height from the measure spec with the last height stored in
 * the KeyBoardObservable; a change of at least the dp threshold sets keyboardVisible and passes
 * the new state and height difference to every registered observer. On vivo ROMs, the pass after
 * onScreenChange and passes whose height doesn't fit the recorded display height are left out of
 * detection. Normal measuring follows in every case.
 */
package com.ss.android.ugc.aweme.common.keyboard;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.utils.imm.RomUtils;

import java.util.List;

public class MeasureLinearLayout extends LinearLayout {
    /**
     * Holds the baseline heights, threshold and observers that onMeasure reads and updates;
     * setting another observable makes onMeasure work from that object's state.
     */
    public KeyBoardObservable keyBoardObservable = new KeyBoardObservable();
    /**
     * While screenVersion differs from lastScreenVersion, the next onMeasure only syncs the two
     * and skips keyboard detection for that pass.
     */
    public int screenVersion;
    public int lastScreenVersion;

    public KeyBoardObservable getKeyBoardObservable() {
        return this.keyBoardObservable;
    }

    /**
     * Only vivo ROMs bump the version, so elsewhere this call leaves measuring unaffected.
     */
    public void onScreenChange() {
        if (RomUtils.isVivoRom()) {
            this.screenVersion++;
        }
    }

    public void setKeyBoardObservable(KeyBoardObservable keyBoardObservable) {
        this.keyBoardObservable = keyBoardObservable;
    }

    /**
     * The threshold is in dp; onMeasure converts it to pixels and ignores height changes smaller
     * than that.
     */
    public void setKeyboardThreshold(int threshold) {
        if (this.keyBoardObservable != null) {
            this.keyBoardObservable.threshold = threshold;
        }
    }

    public MeasureLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A pending screen change uses up this pass, so a resize caused by it is never compared
        // against lastHeight.
        if (this.lastScreenVersion != this.screenVersion) {
            this.lastScreenVersion = this.screenVersion;
        } else {
            KeyBoardObservable observable = this.keyBoardObservable;
            Context context = getContext();
            int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
            // On vivo ROMs, measurements that don't fit the recorded display height are skipped.
            boolean adaptiveVivo;
            if (RomUtils.isVivoRom()) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                Point point = new Point();
                windowManager.getDefaultDisplay().getSize(point);
                int displayHeight = point.y;
                if (measuredHeight <= displayHeight) {
                    int recordedHeight = observable.screenHeight;
                    // The first fitting measurement records the display height; later passes are
                    // skipped whenever the display height no longer matches it, e.g. recorded 2340
                    // but now 2400.
                    if (recordedHeight == 0) {
                        observable.screenHeight = displayHeight;
                        adaptiveVivo = false;
                    } else {
                        adaptiveVivo = recordedHeight != displayHeight;
                    }
                } else {
                    adaptiveVivo = true;
                }
            } else {
                adaptiveVivo = false;
            }
            if (adaptiveVivo) {
                CrashlyticsWrapper.log(3, "KeyBoardObservable", "adaptiveVivo");
            } else {
                CrashlyticsWrapper.log(3, "KeyBoardObservable",
                        StringBuilderCache.release(StringBuilderCache.get().append("lH: ").append(observable.lastHeight)
                        .append(", mH: ").append(measuredHeight).append(", kv: ").append(observable.keyboardVisible)));
                int lastHeight = observable.lastHeight;
                // The first measured height only becomes the baseline; no observer is notified.
                if (lastHeight == 0) {
                    observable.lastHeight = measuredHeight;
                } else if (lastHeight != measuredHeight) {
                    int offset = lastHeight - measuredHeight;
                    // Small drifts leave lastHeight unchanged and keep being compared with the
                    // same baseline; e.g. if the threshold converts to 300 px, 2000 to 1800 is
                    // ignored while 2000 to 1600 counts.
                    if (!(Math.abs(offset) < UIUtils.dip2Px(context, observable.threshold))) {
                        CrashlyticsWrapper.log(3, "KeyBoardObservable",
                                StringBuilderCache.release(StringBuilderCache.get().append("mO: ").append(offset)));
                        // A shrinking height means the keyboard is shown: 2000 to 1400 gives
                        // offset 600, so visible is true with keyboard height 600, and growing
                        // back gives offset -600, so visible is false with height 600.
                        observable.keyboardVisible = offset > 0;
                        int keyboardHeight = Math.abs(offset);
                        boolean visible = observable.keyboardVisible;
                        List<KeyBoardObserver> observers = observable.observers;
                        if (observers != null) {
                            for (KeyBoardObserver observer : observers) {
                                observer.updateSoftKeyboardState(visible, keyboardHeight);
                            }
                        }
                        // The baseline moves only after a change passes the threshold, so the next
                        // pass is compared against this height.
                        observable.lastHeight = measuredHeight;
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
