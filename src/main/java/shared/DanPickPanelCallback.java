package shared;

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanPickPanelPresenter;
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager;

/** The pick panel as the activity's DialogShowingManager knows it: it shows while its presenter says so. */
public class DanPickPanelCallback implements DialogShowingManager.DialogCallback {
    private final DanPickPanelPresenter presenter;

    public DanPickPanelCallback(DanPickPanelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isShowing() {
        return presenter.isPanelShown();
    }
}
