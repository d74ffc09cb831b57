/*
 * Holds account data as an observable Pair of an Integer and a String, along with a loading flag.
 * It has a no-argument constructor, so the default ViewModel factory can create it.
 */
package com.ss.android.ugc.aweme.account.business.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

public final class MultiUserComponentViewModel extends ViewModel {
   public final MutableLiveData<Pair<Integer, String>> accountData;
   public final MutableLiveData<Boolean> loadingData;

   public MultiUserComponentViewModel() {
      MutableLiveData<Pair<Integer, String>> accountLiveData = new MutableLiveData<>();
      this.accountData = accountLiveData;
      MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
      this.loadingData = loadingLiveData;
   }
}
