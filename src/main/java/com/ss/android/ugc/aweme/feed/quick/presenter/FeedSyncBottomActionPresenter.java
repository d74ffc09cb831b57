/*
 * The base of the feed item's bottom action presenters (guides and bars under the video): bound
 * to the item's VideoItemParams, it keeps them, and only when shouldShow says so binds the action
 * (onBindSafe) and watches the item fragment's view models (observeVM). handleModuleVisibility
 * hears the module being shown or hidden; it answers whether it handled that.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

public abstract class FeedSyncBottomActionPresenter extends QPresenter {
    public VideoItemParams videoItemParams;

    @Override
    public void onBind(QModel model) {
        if (!(model instanceof VideoItemParams)) {
            return;
        }
        VideoItemParams params = (VideoItemParams) model;
        videoItemParams = params;
        if (!shouldShow(params)) {
            return;
        }
        onBindSafe(model);
        if (params.feedItemFragment != null) {
            observeVM(params.feedItemFragment);
        }
    }

    public abstract boolean shouldShow(VideoItemParams params);

    public void onBindSafe(QModel model) {
    }

    public void observeVM(Fragment fragment) {
    }

    public boolean handleModuleVisibility(int visibility) {
        return false;
    }
}
