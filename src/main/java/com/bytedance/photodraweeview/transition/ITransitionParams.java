package com.bytedance.photodraweeview.transition;

import android.graphics.Rect;

import com.bytedance.photodraweeview.IRestoreTransitionProvider;

/**
 * Settings for a view's enter, drag and dismiss transitions.
 */
public interface ITransitionParams {

    /**
     * set enter transition start rect.
     *
     * @param rect view rect
     */
    void setEnterTransitionStartRect(Rect rect);

    /**
     * set pos.
     */
    void setPos(int pos);

    /**
     * get pos.
     */
    int getPos();

    /**
     * set drag transition max factor
     *
     * @param maxFactor maxFactor
     */
    void setMaxDragTransitionFactor(float maxFactor);

    /**
     * get drag transition max factor
     *
     * @return maxFactor
     */
    float getMaxDragTransitionFactor();

    void setDragTransitionEnabled(boolean enabled);

    boolean isDragTransitionEnabled();

    /**
     * Controls whether a confirmed single tap dismisses the view.
     */
    void setSingleTagDismissEnabled(boolean enabled);

    boolean isSingleTagDismissEnabled();

    long getTransitionAnimationDuration();

    void setTransitionAnimationDuration(long duration);

    int getDismissAnimationType();

    void setDismissAnimationType(int type);

    Rect getEnterTransitionStartRect();

    void setRestoreTransitionProvider(IRestoreTransitionProvider provider);

    IRestoreTransitionProvider getRestoreTransitionProvider();
}
