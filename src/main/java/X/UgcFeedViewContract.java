package X;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * A POI page's feed card that plays a video (a rating or COI card): the video it shows, its play
 * state as the page's play manager last told it, and a stop of its playback.
 */
public interface UgcFeedViewContract {
    Aweme getAweme();

    int getPlayState();

    void setPlayState(int playState);

    void stopPlayback();
}
