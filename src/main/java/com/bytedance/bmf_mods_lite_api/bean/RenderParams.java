/*
 * Carries drawing settings: an alpha, a viewport array, a draw-to-screen switch, and simpleK with
 * two fixed thresholds.
 */
package com.bytedance.bmf_mods_lite_api.bean;

public class RenderParams {
    public float alpha;
    public boolean drawToScreen;
    public final float simpleKThresh1;
    public final float simpleKThresh2;
    public float simpleK;
    public int[] viewport;

    /**
     * Both thresholds become 255.0, and simpleK and alpha become 1.0, while viewport stays null
     * and drawToScreen stays false.
     */
    public RenderParams() {
        this.simpleKThresh1 = 255.0f;
        this.simpleKThresh2 = 255.0f;
        this.simpleK = 1.0f;
        this.alpha = 1.0f;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public float getSimpleK() {
        return this.simpleK;
    }

    public float getSimpleKThresh1() {
        return this.simpleKThresh1;
    }

    public float getSimpleKThresh2() {
        return this.simpleKThresh2;
    }

    public int[] getViewport() {
        return this.viewport;
    }

    public boolean isDrawToScreen() {
        return this.drawToScreen;
    }

    /**
     * Uses the same defaults but turns drawToScreen on and keeps the caller's array reference
     * itself, so later changes to that array show through getViewport.
     */
    public RenderParams(int[] viewport) {
        this.simpleKThresh1 = 255.0f;
        this.simpleKThresh2 = 255.0f;
        this.simpleK = 1.0f;
        this.alpha = 1.0f;
        this.drawToScreen = true;
        this.viewport = viewport;
    }
}
