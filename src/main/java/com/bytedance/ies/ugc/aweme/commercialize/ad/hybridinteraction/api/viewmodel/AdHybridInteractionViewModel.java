/*
 * Holds four observable values for an ad hybrid interaction view: visibility, height, offset and
 * URL. Each is a separate live data that observers subscribe to on their own, and the class
 * contains no logic.
 */
package com.bytedance.ies.ugc.aweme.commercialize.ad.hybridinteraction.api.viewmodel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class AdHybridInteractionViewModel extends QViewModel {
    public final QArchLiveData<Boolean> visibleLiveData = new QArchLiveData<>();
    public final QArchLiveData<Integer> heightLiveData = new QArchLiveData<>();
    public final QArchLiveData<Integer> offsetLiveData = new QArchLiveData<>();
    public final QArchLiveData<String> urlLiveData = new QArchLiveData<>();
}
