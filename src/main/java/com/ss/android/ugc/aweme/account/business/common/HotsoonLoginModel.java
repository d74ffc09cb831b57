/*
 * Holds three observable values for a login screen: whether login is enabled, the current
 * HotsoonLoginState and an error message string. Each is a MediatorLiveData, so other LiveData
 * sources can be merged in.
 */
package com.ss.android.ugc.aweme.account.business.common;

import shared.HotsoonLoginState;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class HotsoonLoginModel extends AndroidViewModel {
   public final MediatorLiveData<Boolean> loginEnabled;
   public final MediatorLiveData<HotsoonLoginState> loginState;
   /**
    * Like the other two fields, this final field is created once per model and starts with no
    * value; observers get nothing until a message is set.
    */
   public final MediatorLiveData<String> errorMessage;

   public HotsoonLoginModel(Application application) {
      super(application);
      CheckNpeV2.throwNpe1(application, 0);
      MediatorLiveData<Boolean> enabledLiveData = new MediatorLiveData<>();
      this.loginEnabled = enabledLiveData;
      MediatorLiveData<HotsoonLoginState> stateLiveData = new MediatorLiveData<>();
      this.loginState = stateLiveData;
      MediatorLiveData<String> errorLiveData = new MediatorLiveData<>();
      this.errorMessage = errorLiveData;
   }
}
