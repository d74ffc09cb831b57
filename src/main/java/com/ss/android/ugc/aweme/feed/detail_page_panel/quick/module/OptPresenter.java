/*
 * On every bind, sets the panel view model's optimizeEnabled flag to true; nothing here ever sets
 * it back to false.
 */
package com.ss.android.ugc.aweme.feed.detail_page_panel.quick.module;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelViewModel;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.core.DetailPagePanelAbsPresenter;
import com.ss.android.ugc.aweme.kiwi.model.QModel;

public final class OptPresenter extends DetailPagePanelAbsPresenter {
    @Override
    public final void onSyncBind(QModel qModel) {
        MutableLiveData<Boolean> liveData;
        super.onSyncBind(qModel);
        DetailPagePanelViewModel viewModel = getPanelViewModel();
        // A missing view model or holder ends the bind silently.
        if (viewModel == null || (liveData = viewModel.optimizeEnabled) == null) {
            return;
        }
        // postValue hands the value to the main thread, so observers see true some time after this
        // call returns.
        liveData.postValue(Boolean.TRUE);
    }
}
