/*
 * Holds live state for an ad anchor. The anchor data, a loading flag and a visibility flag are
 * each exposed as a public final live-data field that observers can watch.
 */
package com.ss.android.ugc.aweme.commercialize.anchors;

import X.AnchorData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QArchLiveData;

public final class AdAnchorViewModel extends ViewModel {

  public final QArchLiveData<AnchorData> anchorData = new QArchLiveData<>();
  public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
  public final QArchLiveData<Boolean> visibleState = new QArchLiveData<>();
}
