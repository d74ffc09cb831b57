/*
 * A ScrollView that records its colour mode and its current size. It keeps a click listener in its
 * own field instead of passing it to View. The status and screen-height setters do nothing. Touch
 * dispatch may call TouchScrollTracker, depending on a StartupBoostHelper switch, before normal
 * ScrollView handling.
 */
package com.ss.android.ugc.tools.view.widget.statusview;

import X.AVStatus;
import X.ColorModeListener;
import X.ScreenHeightListener;
import X.StartupBoostHelper;
import X.TouchScrollTracker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class AVDefaultView extends ScrollView implements ColorModeListener, ScreenHeightListener {

    /**
     * Last mode passed to onColorModeChange; zero until the first call.
     */
    public int colorMode;
    /**
     * Size from the latest onSizeChanged; both values are zero before the first layout.
     */
    public int height;
    public View.OnClickListener mClickListener;
    public int width;

    @Override
    public void setUseScreenHeight(int i) {
    }

    public void setStatus(AVStatus aVStatus) {
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // super is not called, so View itself never receives this listener.
        this.mClickListener = onClickListener;
    }

    @Override
    public final void onColorModeChange(int i) {
        if (this.colorMode != i) {
            this.colorMode = i;
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The switch is read on every touch event, and the event reaches ScrollView whether or not
        // tracking ran.
        if (StartupBoostHelper.isEnabled("dispatchScrollViewTouchEvent")) {
            TouchScrollTracker.track();
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    private void setButtonMargin(int space) {
        if (space >= 0) {
            int margin = (int) ((this.height * 0.2f) + 0.5f);
            if (margin >= 0) {
                if (space - margin > 0) {
                    throw null;
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        }
        throw null;
    }

    @Override // android.view.View
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // super runs first so ScrollView reacts to the new size before these fields change.
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.height != h || this.width != w) {
            this.width = w;
            this.height = h;
        }
    }

    protected AVDefaultView() {
        super(null);
    }
}
