/*
 * Holds pinned-tab state: a Boolean LiveData for observers and two LinkedHashSets of tab ids that
 * keep first-insertion order and ignore duplicates.
 */
package com.ss.android.ugc.aweme.feed.pin_tab.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PinTopTabViewModel extends ViewModel {
    public final MutableLiveData<Boolean> visibilityLiveData = new MutableLiveData<>();
    public final Set<String> shownTabIds = new LinkedHashSet<>();
    public final Set<String> clickedTabIds = new LinkedHashSet<>();
}
