/*
 * ViewModel for nearby C2 feed requests that forwards page-type changes to applyPageType and, when
 * it is cleared, disposes the subscriptions it tracks.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.api;

import common.ItemFilter;

import com.bytedance.locallife.aweme.groupon.bizmodule.homepage.NearbyC2CommonRequestViewModel;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class NearbyC2FeedRequestViewModel extends NearbyC2CommonRequestViewModel {
    /**
     * Holds subscriptions until onCleared; the list is emptied only after every selected entry has
     * been disposed.
     */
    public final List<Disposable> disposables = new ArrayList();

    @Override
    public final void onPageTypeChanged(NearbyPageType pageType) {
        CheckNpeV2.throwNpe1(pageType, 0);
        applyPageType(pageType);
    }

    @Override
    public final void onCleared() {
        // Any Throwable from super.onCleared or from a dispose call is swallowed, which also skips
        // the remaining disposals and the clear.
        try {
            super.onCleared();
            // Entries that the ItemFilter predicate matches are skipped rather than disposed.
            Iterator<? extends Object> it = SequencesKt.filterNot(CollectionsKt.asSequence(this.disposables), new ItemFilter()).iterator();
            while (it.hasNext()) {
                ((Disposable) it.next()).dispose();
            }
            this.disposables.clear();
        } catch (Throwable th) {
        }
    }
}
