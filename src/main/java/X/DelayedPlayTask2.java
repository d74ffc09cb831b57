package X;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.play.FeedPlayCommonPresenterV2;

/**
 * The task FeedPlayCommonPresenterV2 posts on a non-live item's view 400 ms after it resumes. No
 * first-commit code shows its work; it does nothing.
 */
public final class DelayedPlayTask2 implements Runnable {
    public final FeedPlayCommonPresenterV2 presenter;
    public final VideoItemParams params;

    public DelayedPlayTask2(FeedPlayCommonPresenterV2 presenter, VideoItemParams params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public void run() {
    }
}
