/*
 * A ViewModel that holds one observable text value; stateText starts as an empty string, and
 * collectors see each new value assigned to it.
 */
package com.bytedance.kmp.launcher.opt;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PreWarmVM extends ViewModel {
    public final MutableStateFlow<String> stateText;
    
    public PreWarmVM() {
        super();
        this.stateText = StateFlowKt.MutableStateFlow("");
    }
}
