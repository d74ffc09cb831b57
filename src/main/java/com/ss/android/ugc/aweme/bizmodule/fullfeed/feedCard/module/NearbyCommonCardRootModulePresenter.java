/*
 * Root module presenter for nearby common cards; its onBind ignores the model, so binding through
 * it has no effect.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QPresenter;

public final class NearbyCommonCardRootModulePresenter extends QPresenter {
    @Override
    public final void onBind(QModel qModel) {
    }
}
