/*
 * Holds two observable ModifyPhoneNumberState values, one for the current step of a phone-number
 * change and one for its result. Both are MediatorLiveData, so other LiveData sources can be
 * merged into either.
 */
package com.ss.android.ugc.aweme.account.business.modifymobile;

import shared.ModifyPhoneNumberState;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ModifyPhoneNumberModel extends AndroidViewModel {
   public final MediatorLiveData<ModifyPhoneNumberState> modifyStep;
   public final MediatorLiveData<ModifyPhoneNumberState> modifyResult;

   public ModifyPhoneNumberModel(Application application) {
      super(application);
      CheckNpeV2.throwNpe1(application, 0);
      MediatorLiveData<ModifyPhoneNumberState> stepLiveData = new MediatorLiveData<>();
      this.modifyStep = stepLiveData;
      // The step and the result share the same type but are kept as separate streams, so an
      // observer of one is not triggered by changes to the other.
      MediatorLiveData<ModifyPhoneNumberState> resultLiveData = new MediatorLiveData<>();
      this.modifyResult = resultLiveData;
   }
}
