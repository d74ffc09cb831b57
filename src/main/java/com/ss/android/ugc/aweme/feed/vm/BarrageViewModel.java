/*
 * Holds one shared QLiveData stream of BarrageItem values for observers of this view model.
 */
package com.ss.android.ugc.aweme.feed.vm;

import X.BarrageItem;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class BarrageViewModel extends QViewModel {
    public final QLiveData<BarrageItem> barrageItems;

    public BarrageViewModel() {
        new QLiveData();
        this.barrageItems = new QLiveData<>();
    }
}
