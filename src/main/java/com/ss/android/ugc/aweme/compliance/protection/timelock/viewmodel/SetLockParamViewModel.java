/*
 * Keeps the latest time-lock parameters in a LiveData that observers of this ViewModel can watch
 * and update.
 */
package com.ss.android.ugc.aweme.compliance.protection.timelock.viewmodel;

import shared.TimeLockParam;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SetLockParamViewModel extends ViewModel {
    public final MutableLiveData<TimeLockParam> lockParams = new MutableLiveData<>();
}
