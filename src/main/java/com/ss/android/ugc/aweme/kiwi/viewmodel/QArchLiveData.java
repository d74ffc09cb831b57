/*
 * The app's Kiwi UI framework: its plain architecture
 * LiveData: a MutableLiveData that dispatches at once.
 */
package com.ss.android.ugc.aweme.kiwi.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class QArchLiveData<T> extends MutableLiveData<T> {
}
