/*
 * Serializable placement state for an interactive element on the recording screen: position,
 * scale, rotation, center point and a deleted flag, each with a plain getter and setter.
 */
package com.ss.android.ugc.aweme.shortvideo.recordsticker;

import java.io.Serializable;

public class RecordInteractBaseModel implements Serializable {
    /**
     * x and y start at -1, which hasPositionData treats as no position; scale starts at 1, and the
     * other values start at 0 or false.
     */
    public float x = -1.0f;
    public float y = -1.0f;
    public float scale = 1.0f;
    public float rotate;
    public float centerX;
    public float centerY;
    public boolean deleted;

    public final boolean hasPositionData() {
        // True only when both coordinates differ from exactly -1; for example, x=120 with y=-1
        // gives false until setY is called.
        return (this.x == -1.0f || this.y == -1.0f) ? false : true;
    }

    public final float getCenterX() {
        return this.centerX;
    }

    public final float getCenterY() {
        return this.centerY;
    }

    public final boolean getDeleted() {
        return this.deleted;
    }

    public final float getRotate() {
        return this.rotate;
    }

    public final float getScale() {
        return this.scale;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public final void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public final void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public final void setScale(float scale) {
        this.scale = scale;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }
}
