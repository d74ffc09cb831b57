package com.ss.android.ugc.aweme.sharer.panelmodel.base;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One module of the share panel: a Kiwi UI module (its layout, inflated by the panel's list, and
 * its presenter) that is also the model the panel binds. Its model map holds, under a presenter,
 * the model that presenter shows (TitlePresenter reads its TitleModel from it).
 */
public class PanelModel extends QUIModule implements QModel {
    private final Map<Object, Object> modelMap = new LinkedHashMap<>();

    /**
     * Constructor with defaults, as Kotlin callers compile it: bit 1 keeps layoutId at 0, bit 2
     * the presenter at null; bit 4 marks the third argument as left to its default, which nothing
     * here reads.
     */
    public PanelModel(int layoutId, QIPresenter presenter, boolean flag, int defaults, DefaultConstructorMarker marker) {
        super((defaults & 1) != 0 ? 0 : layoutId, (defaults & 2) != 0 ? null : presenter);
    }

    public Map<Object, Object> getModelMap() {
        return modelMap;
    }
}
