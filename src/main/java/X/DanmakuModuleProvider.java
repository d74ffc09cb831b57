package X;

import com.ss.android.ugc.aweme.feed.danmaku.adapter.FeedDanmakuModelConvert$covert$1;
import com.ss.android.ugc.aweme.kiwi.model.QModel;

/**
 * The model that DanProxyPresenter binds its root module to: the converted danmaku feed model.
 */
public final class DanmakuModuleProvider implements QModel {
    public final FeedDanmakuModelConvert$covert$1 model;

    public DanmakuModuleProvider(FeedDanmakuModelConvert$covert$1 model) {
        this.model = model;
    }
}
