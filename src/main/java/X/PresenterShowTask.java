package X;

import android.view.View;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.PoiMallCardStyleNewCommonModulePresenter;

/** Posted 250 ms after a POI mall card's show: fades the bottom bar, made transparent by the show, back in. */
public final class PresenterShowTask implements Runnable {
    private final PoiMallCardStyleNewCommonModulePresenter presenter;

    public PresenterShowTask(PoiMallCardStyleNewCommonModulePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        View bottom = presenter.bottomLayout;
        if (bottom != null) {
            bottom.animate().alpha(1f).setDuration(300L).start();
        }
    }
}
