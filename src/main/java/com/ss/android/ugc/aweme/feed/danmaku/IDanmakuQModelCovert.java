/*
 * Turns a QModel within a QContext into the feed danmaku model, and names through getModelClass
 * the model class it handles.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import com.ss.android.ugc.aweme.feed.danmaku.adapter.FeedDanmakuModelConvert$covert$1;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QContext;

public interface IDanmakuQModelCovert<T extends QModel> {
    Class<T> getModelClass();

    /**
     * Implementations supply this conversion, and covert only forwards to it with the same
     * arguments.
     */
    FeedDanmakuModelConvert$covert$1 convert(QContext qContext, QModel qModel);

    /** The name DanProxyPresenter calls convert by. */
    default FeedDanmakuModelConvert$covert$1 covert(QContext qContext, QModel qModel) {
        return convert(qContext, qModel);
    }
}
