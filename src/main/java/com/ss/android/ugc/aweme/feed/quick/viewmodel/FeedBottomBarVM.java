/*
 * View model with three independent observable values for a bottom bar: primary text, secondary
 * text and a BottomBarState.
 */
package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import X.BottomBarState;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public class FeedBottomBarVM extends QViewModel {
    public final QLiveData<String> primaryText = new QLiveData<>();
    public final QLiveData<String> secondaryText = new QLiveData<>();
    public final QLiveData<BottomBarState> barState = new QLiveData<>();
}
