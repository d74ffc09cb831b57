package com.ss.android.ugc.aweme.detailpage.base.components.header;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

/** The icon of a detail page's header, as a plain URL or as a UrlModel. */
public class BaseDetailIconVM extends QViewModel {
    public final MutableLiveData<String> iconUrl = new MutableLiveData<>();
    public final MutableLiveData<UrlModel> iconModel = new MutableLiveData<>();
}
