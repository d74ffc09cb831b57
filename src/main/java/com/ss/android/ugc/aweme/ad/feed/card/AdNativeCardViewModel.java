/*
 * ViewModel sharing a native ad card's state: an observable index, an observable refresh value,
 * and a list of views paired with string tags.
 */
package com.ss.android.ugc.aweme.ad.feed.card;

import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;

import java.util.ArrayList;
import java.util.List;

public final class AdNativeCardViewModel extends ViewModel {
    public final QArchLiveData<Integer> indexLiveData = new QArchLiveData<>();
    public final QArchLiveData<Integer> refreshLiveData = new QArchLiveData<>();
    public final List<Pair<View, String>> tagViews = new ArrayList();
}
