/*
 * Base presenter for danmaku feed items. onBind acts only on a DanmakuFeedModel whose fragment is
 * non-null and added. It first passes the model to the subclass hook onFeedModelBind. It then
 * calls observeVM with that fragment, once per presenter instance.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter;

import X.DanmakuFeedModel;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

public abstract class DanBasePresenter extends QPresenter {
    // Set once observeVM has run, so view-model observers are registered only once.
    public boolean observed;

    @Override
    public final void onBind(QModel qModel) {
        if (qModel instanceof DanmakuFeedModel) {
            DanmakuFeedModel danmakuFeedModel = (DanmakuFeedModel) qModel;
            if (danmakuFeedModel != null) {
                Fragment fragment = danmakuFeedModel.getFragment();
                if (fragment != null && fragment.isAdded()) {
                    onFeedModelBind(danmakuFeedModel);
                    // onFeedModelBind has already run by now, so observeVM can rely on state the
                    // subclass stored during that first bind.
                    if (!this.observed) {
                        this.observed = true;
                        observeVM(fragment);
                    }
                }
            }
        }
    }

    public abstract void onFeedModelBind(DanmakuFeedModel danmakuFeedModel);

    public void observeVM(Fragment fragment) {
    }
}
