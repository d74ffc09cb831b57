/*
 * Icon button that reacts to a color-mode change by choosing a background resource and looking up
 * a color resource. Which pair it picks depends on whether ButtonStyle.SOLID is null and whether
 * the new mode is 0.
 */
package com.bytedance.ies.dmt.ui.widget;

import X.ViewUtils2;

import android.widget.FrameLayout;

import com.bytedance.ies.dmt.ui.common.IColorChangeListener;

public class DmtIconButton extends FrameLayout implements IColorChangeListener {
    public int colorMode;

    @Override
    public final void onColorModeChange(int i) {
        int i2;
        // Does nothing when the mode is unchanged, so repeated notifications of the same mode redo
        // no work.
        if (this.colorMode != i) {
            this.colorMode = i;
            // There are two style branches, and inside each one mode 0 and every other mode use
            // different background and color resources.
            if (ButtonStyle.SOLID == null) {
                if (i == 0) {
                    i2 = 2131242623;
                } else {
                    i2 = 2131251973;
                }
                setBackgroundResource(i2);
                ViewUtils2.getColor(getContext().getResources(), 2131103801);
                throw null;
            } else if (i == 0) {
                setBackgroundResource(2131242622);
                ViewUtils2.getColor(getContext().getResources(), 2131103902);
                throw null;
            } else {
                setBackgroundResource(2131242620);
                ViewUtils2.getColor(getContext().getResources(), 2131103901);
                throw null;
            }
        }
    }

    public String getTextString() {
        return "";
    }

    public DmtIconButton() {
        super(null);
        throw null;
    }
}
