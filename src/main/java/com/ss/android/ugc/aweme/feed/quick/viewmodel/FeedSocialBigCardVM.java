/*
 * ViewModel exposing one card title through standard MutableLiveData.
 */
package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class FeedSocialBigCardVM extends ViewModel {
    public final MutableLiveData<String> cardTitle = new MutableLiveData<>();
}
