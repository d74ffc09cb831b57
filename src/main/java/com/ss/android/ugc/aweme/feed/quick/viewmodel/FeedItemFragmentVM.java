package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The view model of one feed item's fragment: the item's state that its presenters and components
 * share. The page, the player and the seek bar post into it; the item's parts observe it.
 */
public class FeedItemFragmentVM extends QViewModel {
    /** Whether the item's page is the selected one. */
    public final MutableLiveData<Boolean> pageSelectedLiveData = new MutableLiveData<>();
    /** Signals that the item's view holder is recycled. */
    public final MutableLiveData<Unit> holderOnRecycle = new MutableLiveData<>();
    /** The item's bound params. */
    public final MutableLiveData<VideoItemParams> paramsLiveData = new MutableLiveData<>();
    /** Whether the user is dragging the item's seek bar. */
    public final MutableLiveData<Boolean> draggingLiveData = new MutableLiveData<>();
    /** A drag of the seek bar ended. */
    public final MutableLiveData<Unit> dragEndEvent = new MutableLiveData<>();

    /** Whether the item's chapter bar is showing. */
    private final MutableLiveData<Boolean> chapterBarVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pv = new MutableLiveData<>();
    private final MutableLiveData<Unit> clickContentEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> douPlusGuide = new MutableLiveData<>();
    private final MutableLiveData<Boolean> showLiveButton = new MutableLiveData<>();
    private final MutableLiveData<Boolean> adButtonLayoutReady = new MutableLiveData<>();

    // The player's events for this item: each carries the item id or the step's name.
    private final MutableLiveData<String> preparePlay = new MutableLiveData<>();
    private final MutableLiveData<String> playing = new MutableLiveData<>();
    private final MutableLiveData<Pair<Float, String>> videoProgressChangeWithAid = new MutableLiveData<>();
    private final MutableLiveData<Float> videoProgress = new MutableLiveData<>();
    private final MutableLiveData<String> hideCover = new MutableLiveData<>();
    private final MutableLiveData<String> renderFirstFrame = new MutableLiveData<>();
    private final MutableLiveData<String> resumePlay = new MutableLiveData<>();
    private final MutableLiveData<String> resumeFeedPlay = new MutableLiveData<>();
    private final MutableLiveData<Boolean> resumeAfterFirstFrame = new MutableLiveData<>();
    private final MutableLiveData<String> videoOnResumePlay = new MutableLiveData<>();
    private final MutableLiveData<String> videoOnPausePlay = new MutableLiveData<>();
    private final MutableLiveData<String> playCompleted = new MutableLiveData<>();
    private final MutableLiveData<String> playCompletedFirstTime = new MutableLiveData<>();

    /** The item's bound params (paramsLiveData). */
    public MutableLiveData<VideoItemParams> getLiveData() {
        return paramsLiveData;
    }

    /** The item's bound params (paramsLiveData), as the page's pop views read them. */
    public MutableLiveData<VideoItemParams> getVideoItemParams() {
        return paramsLiveData;
    }

    public MutableLiveData<Boolean> getChapterBarVisible() {
        return chapterBarVisible;
    }

    /** Whether the item counts as viewed (its play view was reported). */
    public MutableLiveData<Boolean> pv() {
        return pv;
    }

    /** The item's content (its description or chapter) was clicked. */
    public MutableLiveData<Unit> clickContentEvent() {
        return clickContentEvent;
    }

    /** Whether the promotion guide should show on the item. */
    public MutableLiveData<Boolean> douPlusGuideLiveData() {
        return douPlusGuide;
    }

    public MutableLiveData<Boolean> getShowLiveButton() {
        return showLiveButton;
    }

    public MutableLiveData<Boolean> getAdButtonLayoutReady() {
        return adButtonLayoutReady;
    }

    public MutableLiveData<String> getPreparePlay() {
        return preparePlay;
    }

    public MutableLiveData<String> getPlaying() {
        return playing;
    }

    /** The play progress (percent) with the id of the item it belongs to. */
    public MutableLiveData<Pair<Float, String>> getVideoProgressChangeWithAid() {
        return videoProgressChangeWithAid;
    }

    public MutableLiveData<Float> getVideoProgress() {
        return videoProgress;
    }

    public MutableLiveData<String> getHideCover() {
        return hideCover;
    }

    public MutableLiveData<String> getRenderFirstFrame() {
        return renderFirstFrame;
    }

    /** The resume info of the item's player being resumed. */
    public MutableLiveData<String> getResumePlay() {
        return resumePlay;
    }

    public MutableLiveData<String> getResumeFeedPlay() {
        return resumeFeedPlay;
    }

    public MutableLiveData<Boolean> getResumeAfterFirstFrame() {
        return resumeAfterFirstFrame;
    }

    public MutableLiveData<String> getVideoOnResumePlay() {
        return videoOnResumePlay;
    }

    public MutableLiveData<String> getVideoOnPausePlay() {
        return videoOnPausePlay;
    }

    public MutableLiveData<String> getPlayCompleted() {
        return playCompleted;
    }

    public MutableLiveData<String> getPlayCompletedFirstTime() {
        return playCompletedFirstTime;
    }
}
