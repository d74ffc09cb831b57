package com.bytedance.android.livesdkapi.view;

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

/**
 * The view that a player client renders its video into.
 */
public interface IRenderView {
    /** The kind of Android view behind a render view. */
    enum RenderViewType {
        SURFACE_VIEW,
        TEXTURE_VIEW
    }

    /** Told when the render view is laid out. */
    interface LayoutListener {
    }

    /** Told when the render view is measured. */
    interface MeasureListener {
    }

    /** Told when the render view is moved or scaled. */
    interface TranslationAndScaleListener {
    }

    View getSelfView();
    void reset();
    void removeTranslationAndScaleListener(IRenderView.TranslationAndScaleListener translationAndScaleListener);
    void setCurrentLandscape(boolean landscape);
    int getScaleType();
    void removeRenderViewLayoutListener(IRenderView.LayoutListener layoutListener);
    void setDisplayRatio(DisplayRatio displayRatio);
    Context getContext();
    void setVrMode(boolean vrMode);
    Bitmap getBitmap();
    int getWidth();
    Pair<Integer, Integer> getMeasuredSize();
    SurfaceHolder getSurfaceHolder();
    int getVisibility();
    void addRenderViewLayoutListener(IRenderView.LayoutListener layoutListener);
    void removeRenderViewMeasureListener(IRenderView.MeasureListener measureListener);
    void setScaleType(int scaleType);
    void setVisibility(int visibility);
    void setVrStyle(int style);
    void addRenderViewMeasureListener(IRenderView.MeasureListener measureListener);
    DisplayRatio getDisplayRatio();
    long getNotVisibleTime();
    void setLayoutParams(ViewGroup.LayoutParams layoutParams);
    void addTranslationAndScaleListener(IRenderView.TranslationAndScaleListener translationAndScaleListener);
    int getHeight();
    SurfaceTexture getSurfaceTexture();
    ViewGroup.LayoutParams getLayoutParams();
    ViewParent getParent();
    void setPlayerLogger(IPlayerLogger iPlayerLogger);
    void setVideoSize(int width, int height);
}
