package com.ss.android.ugc.aweme.detailpage.base.components.header;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

/** The texts of a detail page's header: its title, subtitle and two labels. */
public class BaseDetailInfoVM extends QViewModel {
    public final MutableLiveData<String> titleText = new MutableLiveData<>();
    public final MutableLiveData<String> subtitleText = new MutableLiveData<>();
    public final MutableLiveData<String> firstLabelText = new MutableLiveData<>();
    public final MutableLiveData<String> secondLabelText = new MutableLiveData<>();
}
