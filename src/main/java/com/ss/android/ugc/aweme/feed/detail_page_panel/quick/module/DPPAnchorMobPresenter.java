/*
 * On each bind, subscribes to the panel view model's show state. Whenever that state becomes SHOW,
 * it posts an AnchorMobEvent with the bound video's common anchor id and type on the event bus.
 * The earlier observer is detached before a new one is attached, so rebinding does not stack
 * observers. The observer reads videoItemParams when the state changes, not at bind time.
 */
package com.ss.android.ugc.aweme.feed.detail_page_panel.quick.module;

import shared.AnchorMobEvent;
import shared.PanelShowState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelViewModel;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.core.DetailPagePanelAbsPresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.ugc.aweme.CommonAnchorBasicInfoStruct;
import com.ss.ugc.aweme.CommonAnchorStruct;

public final class DPPAnchorMobPresenter extends DetailPagePanelAbsPresenter {
    /**
     * Remembers which LiveData the current observer sits on, so the next bind removes it from that
     * source even if the view model has changed.
     */
    private LiveData observedShowState;
    private Observer showStateObserver;

    @Override
    public final void asyncPageSelected() {
        super.asyncPageSelected();
    }

    @Override
    public final void onSyncBind(QModel qModel) {
        super.onSyncBind(qModel);
        DetailPagePanelViewModel viewModel = getPanelViewModel();
        // When there is no view model or no show state, this bind leaves any earlier observer
        // attached.
        if (viewModel != null) {
            LiveData panelShowState = viewModel.panelShowState;
            if (panelShowState != null) {
                if (observedShowState != null) {
                    observedShowState.removeObserver(showStateObserver);
                }
                showStateObserver = new Observer() {
                    @Override // androidx.lifecycle.Observer
                    public final void onChanged(Object state) {
                        Aweme aweme;
                        CommonAnchorStruct commonAnchorStruct;
                        // Identity comparison: other states, null included, post nothing.
                        if (state == PanelShowState.SHOW) {
                            Integer type = null;
                            VideoItemParams videoItemParams = DPPAnchorMobPresenter.this.videoItemParams;
                            // A null anywhere along videoItemParams, aweme and commonAnchor gives
                            // a null basicInfo. The event is then still posted, with null id and
                            // type.
                            CommonAnchorBasicInfoStruct basicInfo = (videoItemParams == null || (aweme = videoItemParams.getAweme()) == null || (commonAnchorStruct = aweme.commonAnchor) == null) ? null : commonAnchorStruct.basicInfo;
                            String id = null;
                            if (basicInfo != null) {
                                id = basicInfo.id;
                                type = basicInfo.type;
                            }
                            EventBusWrapper.post(new AnchorMobEvent(id, type));
                        }
                    }
                };
                observedShowState = panelShowState;
                // Bound to the context's lifecycle owner. As LiveData does, it delivers an
                // already-set SHOW value once the owner is active and stops when the owner is
                // destroyed.
                panelShowState.observe(getQContext().lifecycleOwner(), showStateObserver);
            }
        }
    }
}
