package X;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.PoiMallCardStyleNewLottieBgModulePresenter;

/**
 * The POI mall card's background Lottie has loaded (or not): a loaded one is shown, and played
 * from the start if the card is already showing; one that failed is hidden.
 */
public final class LottieBgLoadCallback implements LottieResourceInfo.Callback {
    private final LottieAnimationView view;
    private final PoiMallCardStyleNewLottieBgModulePresenter presenter;

    public LottieBgLoadCallback(LottieAnimationView view, PoiMallCardStyleNewLottieBgModulePresenter presenter) {
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public void onLoaded(LottieResourceInfo info, boolean success) {
        if (info != presenter.bgLottieTask) {
            return;
        }
        if (!success) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        if (presenter.isActive && presenter.isVisibleState) {
            view.setProgress(0f);
            view.playAnimation();
            presenter.lottieStarted = true;
        }
    }
}
