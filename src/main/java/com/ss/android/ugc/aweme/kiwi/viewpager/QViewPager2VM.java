package com.ss.android.ugc.aweme.kiwi.viewpager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The lifecycle events of one page of a Kiwi ViewPager2, which the page's modules observe. */
public final class QViewPager2VM extends ViewModel {
    public final MutableLiveData<Boolean> pageShowEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pageHideEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> startEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resumeEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> pauseEvent = new MutableLiveData<>();
    public final MutableLiveData<Boolean> stopEvent = new MutableLiveData<>();
}
