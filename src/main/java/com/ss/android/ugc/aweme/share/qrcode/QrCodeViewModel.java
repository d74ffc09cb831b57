/*
 * Holds two observable LiveData slots, both empty at construction: one carries a callback taking
 * an Integer and a Bitmap, the other a Boolean loading flag.
 */
package com.ss.android.ugc.aweme.share.qrcode;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrCodeViewModel extends ViewModel {
    /**
     * Observers receive the function itself rather than a bitmap, and see nothing until a callback
     * is posted.
     */
    public final MutableLiveData<Function2<Integer, Bitmap, Unit>> bitmapCallback;
    public final MutableLiveData<Boolean> loadingState;

    public QrCodeViewModel() {
        MutableLiveData<Function2<Integer, Bitmap, Unit>> mutableLiveData = new MutableLiveData<>();
        bitmapCallback = mutableLiveData;
        MutableLiveData<Boolean> mutableLiveData2 = new MutableLiveData<>();
        loadingState = mutableLiveData2;
    }
}
