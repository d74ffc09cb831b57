/*
 * Holds the currently chosen AuthWay as one observable MediatorLiveData value. The value is
 * created with the model and stays empty until it is set or a merged source emits.
 */
package com.ss.android.ugc.aweme.account.business.twostep.bean;

import shared.AuthWay;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CurAuthWayModel extends AndroidViewModel {
   public final MediatorLiveData<AuthWay> authWayData;

   public CurAuthWayModel(Application application) {
      super(application);
      CheckNpeV2.throwNpe1(application, 0);
      MediatorLiveData<AuthWay> authWayLiveData = new MediatorLiveData<>();
      this.authWayData = authWayLiveData;
   }
}
