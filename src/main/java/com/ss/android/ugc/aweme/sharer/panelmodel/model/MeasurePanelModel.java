/*
 * Builds a panel model bound to a freshly created presenter, and carries fixed integer constants
 * for a match-parent value and size and mode bit masks.
 */
package com.ss.android.ugc.aweme.sharer.panelmodel.model;

import com.ss.android.ugc.aweme.sharer.panelmodel.base.PanelModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public class MeasurePanelModel extends PanelModel {
    public final int matchParent;
    public final int sizeMask;
    public final int modeMask;
    public final int fallbackSizeMask;
    public final int fallbackModeMask;

    public MeasurePanelModel() {
        super(2131564031, checkedPresenter(), false, 4, null);
        this.matchParent = -1;
        this.sizeMask = 1073741823;
        // The size and mode masks are bitwise complements: the size mask keeps the low 30 bits and
        // the mode mask the top 2 bits.
        this.modeMask = -1073741824;
        this.fallbackSizeMask = 1073741823;
        this.fallbackModeMask = -1073741824;
    }

    /**
     * Runs as a super-call argument, so it executes before any field of this model is assigned.
     */
    private static PanelPresenter checkedPresenter() {
        PanelPresenter panelPresenter = new PanelPresenter();
        CheckNpeV2.throwNpe1(panelPresenter, 0);
        return panelPresenter;
    }
}
