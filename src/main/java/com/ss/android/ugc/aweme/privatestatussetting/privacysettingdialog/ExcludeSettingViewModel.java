/*
 * Holds the users excluded from a privacy setting, published as LiveData, plus a local list of
 * selected users, and owns the Rx subscriptions for the screen.
 */
package com.ss.android.ugc.aweme.privatestatussetting.privacysettingdialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.profile.model.User;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public final class ExcludeSettingViewModel extends ViewModel {
   public final CompositeDisposable disposables = new CompositeDisposable();
   public final MutableLiveData<List<User>> excludeUsers = new MutableLiveData<>();
   public final List<User> selectedUsers = new ArrayList<>();

   /**
    * Disposing here ends every subscription added to disposables once the ViewModel is cleared.
    */
   public final void onCleared() {
      this.disposables.dispose();
   }
}
