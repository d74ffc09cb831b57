/*
 * Controls a POI anchor entry on search cards: whether it shows, how its view is styled, and when
 * it is redrawn. Visibility is decided per model from the aweme, and the entry is suppressed when
 * the POI tag is already shown or the anchor is marked hidden. Status-change notifications are
 * filtered by key, so the module is refreshed through UiManagerHelper only when anchor-related
 * fields change.
 */
package com.ss.android.ugc.aweme.base.module.anchor.submodule;

import app.model.AnchorPriority;
import app.model.AwemeChecker;
import app.model.SearchCardModel;
import app.model.UiManagerHelper;
import app.model.ViewStateHelper;
import app.model.ViewStateKey;
import app.model.ViewUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.base.module.priority.SearchPriorityModule;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeStatus;
import com.ss.android.ugc.aweme.flowfeed.ui.FollowFeedTagLayout2;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;
import java.util.Set;

public final class AnchorPoiModule extends SearchPriorityModule {

    @Override
    public final QIPresenter presenter() {
        return new AnchorPoiPresenter();
    }

    @Override
    public final SearchEntry getSearchEntry() {
        return SearchEntry.ANCHOR_SUB_MODULE;
    }

    @Override
    public final String moduleName() {
        return "AnchorPoiModule";
    }

    @Override
    public final int priority() {
        return AnchorPriority.POI_ANCHOR.getPriority();
    }

    @Override
    public final int entryVisibility(QModel qModel) {
        // Only a SearchCardModel with a non-null aweme can make the entry visible. Every other
        // path returns 8 (GONE).
        if (qModel instanceof SearchCardModel) {
            SearchCardModel searchCardModel = (SearchCardModel) qModel;
            if (searchCardModel != null) {
                Aweme aweme = searchCardModel.aweme;
                // The anchor is skipped when isPoiTagShown reports the POI tag for this aweme with
                // the card's extra flag, or when the POI anchor is flagged hidden.
                if (aweme != null && !FollowFeedTagLayout2.isPoiTagShown(aweme, ((SearchCardModel) qModel).getExtraFlag()) && !AwemeChecker.isPoiAnchorHidden(aweme, null)) {
                    return 0;
                }
            }
        }
        return 8;
    }

    @Override // com.ss.android.ugc.aweme.base.module.priority.SearchPriorityModule
    public final void onAwemeStatusChanged(Aweme aweme, Map map) {
        CheckNpeV2.throwNpe2(map, aweme, 0, 0);
        // The map must hold an entry for this aweme before anything else is read. Without it the
        // call returns and nothing is refreshed.
        if (map.get(aweme) == null) {
            return;
        }
        AwemeStatus status = aweme.getStatus();
        if (status != null) {
            // The changed-field set is then looked up under the aweme's status object. A null
            // status or a missing set also ends the call with no refresh.
            Set set = (Set) map.get(status);
            if (set != null) {
                boolean hasAnchorInfo = false;
                if (set.contains("anchor_info")) {
                    hasAnchorInfo = true;
                }
                boolean hasFusionGoods = false;
                if (set != null) {
                    hasFusionGoods = set.contains("with_fusion_goods");
                }
                // Either key is enough. For example, a set holding only "with_fusion_goods" still
                // refreshes currentModel through the module's UI manager.
                if (hasAnchorInfo || hasFusionGoods) {
                    UiManagerHelper.refreshModule(currentModel, getUiManager(), this);
                }
            }
        }
    }

    @Override
    public final View onCreateView(Context context, ViewGroup viewGroup) {
        CheckNpeV2.throwNpe1(context, 0);
        View view = inflateView(context, viewGroup, 2131563779);
        // The root takes a color resource resolved against its own context. Each child then clears
        // its own background, so the root color shows through.
        view.setBackgroundColor(ViewUtils.getColor(2131099911, view.getContext()));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup2 = (ViewGroup) view;
            int childCount = viewGroup2.getChildCount();
            // Only direct children are visited, so deeper descendants keep their backgrounds and
            // states. Null children returned by getChildAt are skipped.
            for (int i = 0; i < childCount; i++) {
                View childAt = ViewUtils.getChildAt(i, viewGroup2);
                if (childAt != null) {
                    childAt.setBackground(null);
                    // Each child gets the primary state applied first and then the secondary state
                    // as an extra state.
                    ViewStateHelper.applyState(ViewStateKey.PRIMARY, childAt);
                    ViewStateHelper.applyExtraState(ViewStateKey.SECONDARY, childAt);
                }
            }
        }
        return view;
    }

    @Override
    public final void onEntryShow() {}

    @Override
    public final void onEntryHide() {}

    public AnchorPoiModule() {
        super(0, null, 3, null);
    }

}
