package com.ss.android.ugc.aweme.feed.ui.masklayer2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlin.Triple;

/**
 * The activity's state of the feed item actions: the speed chosen (aid, event type, speed; null when
 * none is held) and whether the next item is to take the player's own speed instead (resetSpeed,
 * consumed once), and the options sheet's speed panel.
 */
public class ActionsViewModel extends ViewModel {
    public final MutableLiveData<Triple<String, String, Float>> speedLiveData = new MutableLiveData<>();
    public boolean resetSpeed;
    /** The speed panel of the options sheet: shown or not, and the horizontal offset (px) of its indicator. */
    public final MutableLiveData<Pair<Boolean, Float>> speedPanelData = new MutableLiveData<>();
}
