/*
 * Homepage request view model on top of the common nearby request base. It holds a Kotlin lazy
 * value built by HomepageRequestLazyInitializer and a CompositeDisposable that is cleared when the
 * view model is cleared.
 */
package com.bytedance.locallife.aweme.groupon.container.impl.viewmodel;

import X.HomepageRequestLazyInitializer;

import android.util.SparseIntArray;

import com.bytedance.locallife.aweme.groupon.bizmodule.homepage.NearbyC2CommonRequestViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NearbyC2HomepageRequestViewModel extends NearbyC2CommonRequestViewModel {
    public final Lazy lazyDelegate;
    public static final int defaultValue = 0;
    public final CompositeDisposable disposables;

    public NearbyC2HomepageRequestViewModel() {
        // The initializer receives this view model, and Kotlin lazy runs it only on first access
        // of the value, not during construction.
        this.lazyDelegate = LazyKt.lazy(new HomepageRequestLazyInitializer(this));
        this.disposables = new CompositeDisposable();
        new SparseIntArray();
        new HashMap<>();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear disposes every subscription held at that point but leaves the container usable,
        // unlike dispose, which would also dispose anything added later.
        this.disposables.clear();
    }
}
