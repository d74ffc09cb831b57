package X;

import android.graphics.Bitmap;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.PoiMallCardStyleNewLottieBgModulePresenter;

/** The POI mall card's backup picture for its second layer has loaded: it is shown in that layer's view. */
public final class ImageLoadCallback2 {
    private final PoiMallCardStyleNewLottieBgModulePresenter presenter;

    public ImageLoadCallback2(PoiMallCardStyleNewLottieBgModulePresenter presenter) {
        this.presenter = presenter;
    }

    public void onImageLoaded(Bitmap bitmap) {
        LottieAnimationView view = presenter.lottieSecondView;
        if (view != null && bitmap != null) {
            view.setImageBitmap(bitmap);
            view.setVisibility(View.VISIBLE);
        }
    }
}
