/*
 * Holds a LiveData slot whose value is a callback taking an Integer, so observers receive a
 * function rather than plain data.
 */
package com.ss.android.ugc.aweme.refactor.douyin.live.share.channel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QrViewModel extends ViewModel {
    public final MutableLiveData<Function1<Integer, Unit>> callbackLiveData = new MutableLiveData<>();
}
