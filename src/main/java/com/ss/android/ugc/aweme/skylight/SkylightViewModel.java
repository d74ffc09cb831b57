/*
 * ViewModel holding a string-keyed map of Boolean LiveData. LinkedHashMap keeps keys in insertion
 * order.
 */
package com.ss.android.ugc.aweme.skylight;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SkylightViewModel extends ViewModel {
    public final Map<String, MutableLiveData<Boolean>> liveDataMap = new LinkedHashMap<String, MutableLiveData<Boolean>>();
}
