/*
 * ViewModel that holds a settable Context and two lazily built values, one from DiamondInitializer
 * and one from a ModelInitializer that receives this ViewModel. Neither value is created until it
 * is first read.
 */
package com.ss.android.ugc.aweme.container.bigcard.viewmodel;

import shared.DiamondInitializer;
import shared.ModelInitializer;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BigCardDiamondViewMode extends ViewModel {
    /**
     * Kotlin's default lazy is synchronized, so the first read builds the value once and later
     * reads reuse it.
     */
    public final Lazy diamondLazy = LazyKt.lazy(new DiamondInitializer());
    public Context context;
    public final Lazy modelLazy = LazyKt.lazy(new ModelInitializer(this));

    public BigCardDiamondViewMode() {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData(Boolean.FALSE);
    }
}
