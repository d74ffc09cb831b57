package com.ss.android.ugc.aweme.feed.play;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The player's events of one feed item, as its play presenters observe them: the first frame, the
 * prepare step, and whether the item's page asked to resume its play.
 */
public class FeedPlayEvents extends ViewModel {
    public final MutableLiveData<Object> firstFrame = new MutableLiveData<>();
    public final MutableLiveData<Object> preparePlay = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resumeFlag = new MutableLiveData<>();
}
