/*
 * View model holding a single Boolean LiveData flag, empty until set, that screens can share and
 * observe.
 */
package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.previewvideo.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class PreviewCommonVM extends QViewModel {
    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
}
