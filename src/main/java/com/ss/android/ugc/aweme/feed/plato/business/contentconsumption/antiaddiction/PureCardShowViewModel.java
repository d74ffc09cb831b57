/*
 * Pairs a per-instance Boolean QLiveData with one PureCardShowHelper kept in a static field, so
 * every instance of this view model shares the same helper.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.antiaddiction;

import common.PureCardShowHelper;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class PureCardShowViewModel extends QViewModel {
    public static final PureCardShowHelper pureCardShowHelper = new PureCardShowHelper();
    public final QLiveData<Boolean> pureCardShowLiveData = new QLiveData<>();
}
