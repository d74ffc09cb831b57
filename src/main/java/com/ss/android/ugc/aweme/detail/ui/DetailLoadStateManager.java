/*
 * ViewModel exposing a single mutable loading flag as LiveData, with no initial value set.
 */
package com.ss.android.ugc.aweme.detail.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class DetailLoadStateManager extends ViewModel {
  public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
}
