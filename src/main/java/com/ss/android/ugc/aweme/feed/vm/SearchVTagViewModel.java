/*
 * Holds one NextLiveData of pairs, each a search tag string with a Boolean flag.
 */
package com.ss.android.ugc.aweme.feed.vm;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.arch.widgets.base.NextLiveData;

import kotlin.Pair;

public final class SearchVTagViewModel extends ViewModel {
    public final NextLiveData<Pair<String, Boolean>> searchTags = new NextLiveData<>();
}
