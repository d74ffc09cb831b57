/*
 * ViewModel holding one observable Aweme slot that stays unset until a caller sets or posts a
 * value.
 */
package com.ss.android.ugc.aweme.hotspot;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.HashSet;

public final class HotSpotOutViewModel extends ViewModel {
    public final MutableLiveData<Aweme> awemeLiveData = new MutableLiveData<>();

    public HotSpotOutViewModel() {
        new MutableLiveData<>();
        new HashSet<>();
    }
}
