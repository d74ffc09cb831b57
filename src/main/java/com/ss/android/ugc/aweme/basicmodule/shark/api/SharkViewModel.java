/*
 * A ViewModel that holds three independent LiveData channels for observers: a SharkModel, a
 * message string and an event string. The references are final, while their values are set by
 * callers.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.api;

import X.SharkModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SharkViewModel extends ViewModel {
   public final MutableLiveData<SharkModel> modelLiveData = new MutableLiveData<>();
   public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
   public final MutableLiveData<String> eventLiveData = new MutableLiveData<>();

   public SharkViewModel() {
      // Created and immediately discarded
      new MutableLiveData<>();
   }
}
