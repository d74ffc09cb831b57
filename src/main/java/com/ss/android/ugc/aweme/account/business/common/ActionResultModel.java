/*
 * Keeps two Bundle streams, one for a result and one for extras, as MediatorLiveData, so observers
 * can watch them and other LiveData sources can be merged into them.
 */
package com.ss.android.ugc.aweme.account.business.common;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ActionResultModel extends AndroidViewModel {
   public final MediatorLiveData<Bundle> resultData;
   public final MediatorLiveData<Bundle> extrasData;

   public ActionResultModel(Application application) {
      super(application);
      CheckNpeV2.throwNpe1(application, 0);
      // Both streams are created in the constructor and never replaced, so observers can attach
      // right away; they see nothing until a bundle is set.
      MediatorLiveData<Bundle> resultLiveData = new MediatorLiveData<>();
      this.resultData = resultLiveData;
      MediatorLiveData<Bundle> extrasLiveData = new MediatorLiveData<>();
      this.extrasData = extrasLiveData;
   }
}
