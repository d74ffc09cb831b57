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

    /** Whether the page's play manager picked the card; a card that keeps no pick of its own answers {@link #isCurrentItemVisible()}. */
    default boolean isRandomSelected() {
        return isCurrentItemVisible();
    }

    void setRandomSelected(boolean randomSelected);

    /** Whether the card is half shown; a card that keeps no such flag answers {@link #isExpandedState()}. */
    default boolean isHalfShown() {
        return isExpandedState();
    }

    void setHalfShown(boolean halfShown);

    int getStatus();

    void setStatus(int status);

    /** Lets go of the card's video; a card that holds none does nothing. */
    default void releaseVideo() {
    }

    int getItemPosition();

    /** The card's bounds on the screen. */
    Rect getLocation();

    /** The bounds of the card's player on the screen; null where the card shows no video. */
    Rect getPlayerLocation();

    /** Shows the card's content from its start again; a card without pages does nothing. */
    default void resetContent() {
    }

    default void onPageSelected(int index) {
    }

    default void onPageScrolled(int state) {
    }

    // The card as the POI rating card (PoiUgcFlowFeedView) implements it: its pick and half-shown
    // state under its own names, its background, and what it does with its video. A card that
    // has none of these keeps the plain answers below.

    /** Whether the page's play manager picked the card (what {@link #setRandomSelected} set). */
    default boolean isCurrentItemVisible() {
        return false;
    }

    /** Whether the card is half shown (what {@link #setHalfShown} set). */
    default boolean isExpandedState() {
        return false;
    }

    /** The view behind the card's content; null where the card has none of its own. */
    default android.view.View getBackgroundContainer() {
        return null;
    }

    /** Pauses the card's video; a card without one does nothing. */
    default void pauseFeedVideo() {
    }

    /** Clears what the card's video shares (its extra); a card without one does nothing. */
    default void sendUrlModelExperienceEvent() {
    }

    /** The play state of the card's video changed ({@code state}). */
    default void onVideoStateChanged(int state) {
    }

    /** The page's video display changed ({@code displayType}). */
    default void onVideoPageChanged(int displayType) {
    }

    /** The author of a rating changed (e.g. made anonymous); a card that shows no rating does nothing. */
    default void applyUserUpdate(X.PoiUgcItem item) {
    }
}
