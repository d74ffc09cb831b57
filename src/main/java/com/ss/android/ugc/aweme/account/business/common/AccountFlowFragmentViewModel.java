/*
 * Holds observable state for a stepped account flow: the current AccountFlowStep and the loading
 * and finished flags. Each is a MutableLiveData that holds no value until something sets it.
 */
package com.ss.android.ugc.aweme.account.business.common;

import shared.AccountFlowStep;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AccountFlowFragmentViewModel extends ViewModel {
   public final MutableLiveData<AccountFlowStep> stepState = new MutableLiveData<>();
   public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
   public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
}
