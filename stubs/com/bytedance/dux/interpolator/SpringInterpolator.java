/*
 * Stand-in for the maker's design kit's spring interpolator: a damped spring that overshoots and
 * settles at 1; factor sets the period of the oscillation (smaller is springier).
 */
package com.bytedance.dux.interpolator;

import android.view.animation.Interpolator;

public class SpringInterpolator implements Interpolator {
    private final float factor;

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
