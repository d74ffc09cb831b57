/*
 * View model for the phone-number half page that exposes one untyped live-data state field to
 * observers.
 */
package com.ss.android.ugc.aweme.commercialize.feed.halfpage;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class AdPhoneNumberHalfPageVM extends QViewModel {
    public final QArchLiveData<Object> phoneNumberState = new QArchLiveData();

    public AdPhoneNumberHalfPageVM() {
        // Created but not kept.
        new QArchLiveData<>();
    }
}
