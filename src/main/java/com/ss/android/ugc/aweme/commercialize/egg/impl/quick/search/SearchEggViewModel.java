/*
 * View model that exposes five independent live-data fields for a search egg: whether it is
 * visible, clickable, playing or finished, plus an integer progress value.
 */
package com.ss.android.ugc.aweme.commercialize.egg.impl.quick.search;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public final class SearchEggViewModel extends QViewModel {

  public final QLiveData<Boolean> eggVisible = new QLiveData<>();
  public final QLiveData<Boolean> eggClickable = new QLiveData<>();
  public final QLiveData<Boolean> eggPlaying = new QLiveData<>();
  public final QLiveData<Boolean> eggFinished = new QLiveData<>();
  public final QLiveData<Integer> eggProgress = new QLiveData<>();
}
