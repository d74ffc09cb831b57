/*
 * Decides whether a POI sub-anchor entry appears on a search card and builds its view. The host
 * framework asks entryVisibility for each model, and the answer is visible only when the aweme
 * carries normal-anchor POI data and the anchor is not hidden; otherwise it is gone. The module
 * ranks itself by a fixed AnchorPriority value and hands binding to a new
 * AnchorNormalSubPoiPresenter on each call.
 */
package com.ss.android.ugc.aweme.base.module.anchor.submodule;

import app.model.AnchorPriority;
import app.model.AwemeChecker;
import app.model.SearchCardModel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.base.module.priority.SearchPriorityModule;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.search.NormalAnchorInfo;
import com.ss.android.ugc.aweme.feed.model.search.SearchExtraStruct;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AnchorNormalSubPoiModule extends SearchPriorityModule {

    @Override
    public final QIPresenter presenter() {
        return new AnchorNormalSubPoiPresenter();
    }

    @Override
    public final SearchEntry getSearchEntry() {
        return SearchEntry.ANCHOR_NORMAL_SUB_MODULE;
    }

    @Override
    public final String moduleName() {
        return "AnchorNormalSubPoiModule";
    }

    @Override
    public final int priority() {
        return AnchorPriority.NORMAL_SUB_POI_ANCHOR.getPriority();
    }

    @Override
    public final int entryVisibility(QModel qModel) {
        // A model that is not a SearchCardModel gets the gone result. So does a card where the
        // aweme, the search extra struct or the anchor info along the chain is null.
        SearchCardModel searchCardModel = qModel instanceof SearchCardModel ? (SearchCardModel) qModel : null;
        if (searchCardModel != null) {
            Aweme aweme = searchCardModel.aweme;
            if (aweme != null) {
                SearchExtraStruct searchExtraStruct = aweme.getSearchExtraStruct();
                if (searchExtraStruct != null) {
                    NormalAnchorInfo anchorInfo = searchExtraStruct.getNormalAnchorInfo();
                    // Both the anchor info and its POI info must be present, so an anchor without
                    // POI info still returns 8 (View.GONE).
                    if (anchorInfo != null && anchorInfo.getPoiInfo() != null && !AwemeChecker.isNormalAnchorHidden(aweme, null)) {
                        return 0;
                    }
                }
            }
        }
        return 8;
    }

    @Override
    public final View onCreateView(Context context, ViewGroup viewGroup) {
        CheckNpeV2.throwNpe1(context, 0);
        // Inflates one fixed layout resource into the given parent and applies no further styling
        // here.
        return inflateView(context, viewGroup, 2131563928);
    }

    @Override
    public final void onEntryShow() {}

    public AnchorNormalSubPoiModule() {
        super(0, null, 3, null);
    }

}
