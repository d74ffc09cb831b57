/*
 * Holds a single observable Boolean, loginBehavior, as a MediatorLiveData created with the model,
 * so other LiveData sources can feed it.
 */
package com.ss.android.ugc.aweme.account.business.common;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LoginBehaviorModel extends AndroidViewModel {
   public final MediatorLiveData<Boolean> loginBehavior;

   public LoginBehaviorModel(Application application) {
      super(application);
      CheckNpeV2.throwNpe1(application, 0);
      MediatorLiveData<Boolean> behaviorLiveData = new MediatorLiveData<>();
      // The field holds no value until one is set or a merged source emits.
      this.loginBehavior = behaviorLiveData;
   }
}
