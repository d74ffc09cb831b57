package X;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.play.FeedPlaySpeedPresenter;

/**
 * Hears the item fragment's params for the speed presenter: new params put the presenter back to
 * no chosen speed index, as a new bind does.
 */
public final class FeedSpeedObserver implements Observer<VideoItemParams> {
    public final FeedPlaySpeedPresenter presenter;

    public FeedSpeedObserver(FeedPlaySpeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(VideoItemParams params) {
        if (params != null) {
            presenter.onReset(params);
        }
    }
}
