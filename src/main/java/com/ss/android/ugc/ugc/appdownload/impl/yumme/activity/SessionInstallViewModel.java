/*
 * ViewModel exposing one observable Integer progress, which holds no value until something sets
 * it.
 */
package com.ss.android.ugc.ugc.appdownload.impl.yumme.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SessionInstallViewModel extends ViewModel {
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
}
