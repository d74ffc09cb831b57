/*
 * Plain androidx ViewModel holding one observable map from Aweme items to string states.
 */
package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

import java.util.Map;

public final class FeedReadingBarVM extends ViewModel {
    public final QLiveData<Map<Aweme, String>> awemeStates = new QLiveData<>();
}
