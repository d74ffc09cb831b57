/*
 * ViewModel holding one observable guideVisible flag, whose value stays null until something sets
 * it.
 */
package com.ss.android.ugc.aweme.guide.edgeleftslideguide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class EdgeLeftSlideViewModel extends ViewModel {
    public final MutableLiveData<Boolean> guideVisible = new MutableLiveData<>();
}
