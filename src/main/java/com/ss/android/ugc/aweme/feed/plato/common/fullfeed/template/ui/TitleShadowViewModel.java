/*
 * ViewModel holding a LiveData flag for the title shadow's visibility; it has no value until set.
 */
package com.ss.android.ugc.aweme.feed.plato.common.fullfeed.template.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TitleShadowViewModel extends ViewModel {
    public final MutableLiveData<Boolean> shadowVisible = new MutableLiveData<>();
}
