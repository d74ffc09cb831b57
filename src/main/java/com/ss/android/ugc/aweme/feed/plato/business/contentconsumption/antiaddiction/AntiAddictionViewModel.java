/*
 * Holds one Boolean holder, antiAddictionLiveData, shared by whichever components obtain this view
 * model.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.antiaddiction;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class AntiAddictionViewModel extends QViewModel {
    public final QArchLiveData<Boolean> antiAddictionLiveData = new QArchLiveData<>();
}
