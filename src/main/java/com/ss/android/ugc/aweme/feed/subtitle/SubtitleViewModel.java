/*
 * Holds two observable values for observers sharing this ViewModel: a Boolean flag and an integer
 * index, both unset until a caller posts them.
 */
package com.ss.android.ugc.aweme.feed.subtitle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SubtitleViewModel extends ViewModel {
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
    public final MutableLiveData<Integer> index = new MutableLiveData<>();
}
