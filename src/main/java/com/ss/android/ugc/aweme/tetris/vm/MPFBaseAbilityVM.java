/*
 * Holds one observable Boolean, visible, which is null until first set.
 */
package com.ss.android.ugc.aweme.tetris.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MPFBaseAbilityVM extends ViewModel {

	public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
}
