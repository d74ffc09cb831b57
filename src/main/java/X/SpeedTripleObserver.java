package X;

import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.play.FeedPlaySpeedPresenter;

import kotlin.Triple;

/**
 * Hears the speed chosen in the activity (aid, event type, speed) for the speed presenter: a
 * choice for the presenter's own item, on its page, goes to the player at once, unless speed is
 * blocked. A cleared choice (null) changes nothing.
 */
public final class SpeedTripleObserver implements Observer<Triple<String, String, Float>> {
    public final FeedPlaySpeedPresenter presenter;

    public SpeedTripleObserver(FeedPlaySpeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(Triple<String, String, Float> triple) {
        VideoItemParams params = presenter.videoItemParams;
        if (triple == null || params == null || SpeedSwitch.isSpeedBlocked) {
            return;
        }
        Aweme aweme = params.getAweme();
        if (aweme == null || !android.text.TextUtils.equals(aweme.getAid(), triple.getFirst())
                || !android.text.TextUtils.equals(params.getEventType(), triple.getSecond())) {
            return;
        }
        presenter.setPlaybackSpeed(triple.getThird());
    }
}
