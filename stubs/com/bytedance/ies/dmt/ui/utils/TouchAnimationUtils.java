package com.bytedance.ies.dmt.ui.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the maker's UI kit's touch feedback: a pressed view fades to half alpha until released. */
public final class TouchAnimationUtils {
    private static final float PRESSED_ALPHA = 0.5f;

    private TouchAnimationUtils() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void alphaAnimation(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.setAlpha(PRESSED_ALPHA);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setAlpha(1f);
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
