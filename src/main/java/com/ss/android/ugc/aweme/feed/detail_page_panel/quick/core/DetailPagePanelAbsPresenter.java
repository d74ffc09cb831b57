package com.ss.android.ugc.aweme.feed.detail_page_panel.quick.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelViewModel;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QAsyncPresenter;
import com.ss.android.ugc.aweme.kiwi.presenter.QContext;

/**
 * Base of the detail page panel's presenters: it keeps the bound item's VideoItemParams and finds
 * the panel's view model of the page (the hosting fragment's, else the activity's).
 */
public abstract class DetailPagePanelAbsPresenter extends QAsyncPresenter {
    public VideoItemParams videoItemParams;

    @Override
    public void syncBind(QModel qModel) {
        onSyncBind(qModel);
    }

    public void onSyncBind(QModel qModel) {
        if (qModel instanceof VideoItemParams) {
            videoItemParams = (VideoItemParams) qModel;
        }
    }

    /** Called when the page of this panel becomes the selected one. */
    public void asyncPageSelected() {
    }

    /** The page's panel view model, or null while the presenter is not bound to a page. */
    public DetailPagePanelViewModel getPanelViewModel() {
        QContext context = getQContext();
        if (context == null) {
            return null;
        }
        Fragment fragment = context.getFragment();
        if (fragment != null) {
            return new ViewModelProvider(fragment).get(DetailPagePanelViewModel.class);
        }
        if (context.activity() instanceof FragmentActivity) {
            return new ViewModelProvider(context.activity()).get(DetailPagePanelViewModel.class);
        }
        return null;
    }
}
