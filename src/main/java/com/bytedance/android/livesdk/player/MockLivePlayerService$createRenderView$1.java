/*
 * Implements a render view that owns no Android view: getSelfView, getContext, getParent and the
 * surface accessors return null, size and visibility getters return 0, and every setter or
 * listener method discards its argument. Because nothing is stored, setVideoSize(1920, 1080)
 * followed by getWidth() still yields 0, and a listener added through addRenderViewLayoutListener
 * is never called.
 */
package com.bytedance.android.livesdk.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Pair;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.android.livesdkapi.model.DisplayRatio;
import com.bytedance.android.livesdkapi.roomplayer.IPlayerLogger;
import com.bytedance.android.livesdkapi.view.IRenderView;

public final class MockLivePlayerService$createRenderView$1 implements IRenderView {
    /**
     * Null self view; a caller that adds this to a layout must check for null first.
     */
    @Override
    public final View getSelfView() {
        return null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void removeTranslationAndScaleListener(IRenderView.TranslationAndScaleListener translationAndScaleListener) {
    }

    @Override
    public final void setCurrentLandscape(boolean landscape) {
    }

    /**
     * Scale type reads 0 even after setScaleType, which ignores its value.
     */
    @Override
    public final int getScaleType() {
        return 0;
    }

    @Override
    public final void removeRenderViewLayoutListener(IRenderView.LayoutListener layoutListener) {
    }

    @Override
    public final void setDisplayRatio(DisplayRatio displayRatio) {
    }

    @Override
    public final Context getContext() {
        return null;
    }

    @Override
    public final void setVrMode(boolean vrMode) {
    }

    @Override
    public final Bitmap getBitmap() {
        return null;
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    /**
     * Returns null rather than a (0, 0) pair, so callers must null-check before reading a
     * dimension; this is android.util.Pair, not the Kotlin pair used by the client.
     */
    @Override
    public final Pair<Integer, Integer> getMeasuredSize() {
        return null;
    }

    @Override
    public final SurfaceHolder getSurfaceHolder() {
        return null;
    }

    /**
     * 0 equals View.VISIBLE in the Android framework, so this view reports itself visible even
     * though getSelfView has no view behind it.
     */
    @Override
    public final int getVisibility() {
        return 0;
    }

    @Override
    public final void addRenderViewLayoutListener(IRenderView.LayoutListener layoutListener) {
    }

    @Override
    public final void removeRenderViewMeasureListener(IRenderView.MeasureListener measureListener) {
    }

    @Override
    public final void setScaleType(int scaleType) {
    }

    @Override
    public final void setVisibility(int visibility) {
    }

    @Override
    public final void setVrStyle(int style) {
    }

    @Override
    public final void addRenderViewMeasureListener(IRenderView.MeasureListener measureListener) {
    }

    /**
     * Null display ratio; setDisplayRatio does not change it.
     */
    @Override
    public final DisplayRatio getDisplayRatio() {
        return null;
    }

    /**
     * 0 regardless of visibility changes, since setVisibility stores nothing.
     */
    @Override
    public final long getNotVisibleTime() {
        return 0L;
    }

    @Override
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
    }

    @Override
    public final void addTranslationAndScaleListener(IRenderView.TranslationAndScaleListener translationAndScaleListener) {
    }

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final SurfaceTexture getSurfaceTexture() {
        return null;
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public final ViewParent getParent() {
        return null;
    }

    @Override
    public final void setPlayerLogger(IPlayerLogger iPlayerLogger) {
    }

    @Override
    public final void setVideoSize(int width, int height) {
    }
}
