/*
 * The outline provider is installed once and reads the radius field each time the outline is
 * computed. setRadius stores the radius, turns clipping on only for a positive value and calls
 * invalidateOutline so the provider runs again with the new radius.
 */
package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

/** A LinearLayout whose content is clipped to rounded corners of the given radius (px). */
public class RoundedLinearLayout extends LinearLayout {
    private float radius;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        // A negative radius becomes 0, which also turns clipping off.
        this.radius = Math.max(0f, radius);
        setClipToOutline(this.radius > 0f);
        invalidateOutline();
    }

    /**
     * Converts to float so int pixel sizes take the same path.
     */
    public void setRadius(int radius) {
        setRadius((float) radius);
    }
}
