package X;

import android.graphics.Rect;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * A POI page's feed card that plays a video (a rating or COI card): the video it shows, its play
 * state as the page's play manager last told it, and a stop of its playback; its place on the
 * screen and in the list, and the page's play picks (random pick, half shown, status).
 */
public interface UgcFeedViewContract {
    Aweme getAweme();

    /** The play state the page's play manager last told the card; 0 where the card keeps none. */
    default int getPlayState() {
        return 0;
    }

    default void setPlayState(int playState) {
    }

    /** Stops the card's video: releases it where the card keeps no other play control. */
    default void stopPlayback() {
        releaseVideo();
    }

    boolean isRandomSelected();

    void setRandomSelected(boolean randomSelected);

    boolean isHalfShown();

    void setHalfShown(boolean halfShown);

    int getStatus();

    void setStatus(int status);

    void releaseVideo();

    int getItemPosition();

    /** The card's bounds on the screen. */
    Rect getLocation();

    /** The bounds of the card's player on the screen; null where the card shows no video. */
    Rect getPlayerLocation();

    void resetContent();

    void onPageSelected(int index);

    void onPageScrolled(int state);
}
