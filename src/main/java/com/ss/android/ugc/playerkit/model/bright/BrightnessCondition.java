/*
 * Holds a step of 20 and a maximum of 255 by default, plus an integer list that starts null; the
 * getters return the fields directly.
 */
package com.ss.android.ugc.playerkit.model.bright;

import java.util.List;

public class BrightnessCondition {
    public int dividingStep = 20;
    public int dividingMax = 255;
    public List<Integer> dividingOther;

    public final int getDividingMax() {
        return this.dividingMax;
    }

    public final List<Integer> getDividingOther() {
        return this.dividingOther;
    }

    public final int getDividingStep() {
        return this.dividingStep;
    }
}
