package com.ss.android.ugc.aweme.feed.ui.masklayer2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Triple;

/**
 * The activity's state of the feed item actions: the speed chosen (aid, event type, speed; null when
 * none is held) and whether the next item is to take the player's own speed instead (resetSpeed,
 * consumed once).
 */
public class ActionsViewModel extends ViewModel {
    public final MutableLiveData<Triple<String, String, Float>> speedLiveData = new MutableLiveData<>();
    public boolean resetSpeed;
}
