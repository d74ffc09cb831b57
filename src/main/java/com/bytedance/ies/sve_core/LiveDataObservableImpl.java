/*
 * Exposes a MutableLiveData of state through the Observable interface. getValue reads the current
 * value, and observer turns a Kotlin function into a LiveData Observer tied to a lifecycle. It
 * returns a disposable that holds both the live data and that observer, so the subscription can be
 * ended later.
 */
package com.bytedance.ies.sve_core;

import common.LiveDataDisposable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function1;

public final class LiveDataObservableImpl<S extends State> implements Observable {
    public final MutableLiveData<S> liveData = new MutableLiveData<>();

    @Override // com.bytedance.ies.sve_core.Observable
    public final Object getValue() {
        return this.liveData.getValue();
    }

    @Override // com.bytedance.ies.sve_core.Observable
    public final Disposable observer(LifecycleOwner lifecycleOwner, final Function1 function1) {
        CheckNpeV2.throwNpe2(lifecycleOwner, function1, 0, 0);
        // This one instance is passed both to observe and to the disposable, so the disposable can
        // later remove exactly this registration.
        final Observer wrappedObserver = new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                function1.invoke(obj);
            }
        };
        this.liveData.observe(lifecycleOwner, wrappedObserver);
        return new LiveDataDisposable<>(this.liveData, wrappedObserver);
    }
}
