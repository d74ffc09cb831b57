/*
 * Holds tab state for a screen as two observable Integers, the visible tab and the selected tab.
 * It also keeps a plain set of selected id strings that is shared by everyone holding this model.
 */
package com.ss.android.ugc.aweme.account.business.common;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashSet;
import java.util.Set;

public final class UiViewModel extends AndroidViewModel {
   public final MediatorLiveData<Integer> visibleTab;
   public final MediatorLiveData<Integer> selectedTab;
   public final Set<String> selectedIds;

   public UiViewModel(Application application) {
      super(application);
      CheckNpeV2.throwNpe1(application, 0);
      MediatorLiveData<Integer> visibleTabLiveData = new MediatorLiveData<>();
      this.visibleTab = visibleTabLiveData;
      MediatorLiveData<Integer> selectedTabLiveData = new MediatorLiveData<>();
      this.selectedTab = selectedTabLiveData;
      // A LinkedHashSet keeps ids in first-insertion order and ignores repeats: adding "a", "b",
      // "a" iterates as a, b. Unlike the tab fields, changing it notifies no observer.
      LinkedHashSet<String> ids = new LinkedHashSet<>();
      this.selectedIds = ids;
   }
}
