/*
 * Subscribes a callback to one page-state event class on a comment lifecycle owner. A
 * PageStateObserver wrapping the class and callback is added to the owner's event center. A
 * PageStateUnregister built from the same observer is handed to a lifecycle observer, so
 * subscribing and cleaning up are set up in one call.
 */
package com.ss.android.ugc.aweme.comment.arch;

import X.PageStateObserver;

import Y.PageStateUnregister;

import com.ss.android.ugc.aweme.comment.list.event.PageStateEvent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LifecycleOwnerKt {
    public static final <T extends PageStateEvent> void observePageState(CmtLifecycleOwner cmtLifecycleOwner, Class<T> cls, Function1<? super T, Unit> function1) {
        // A null owner, class or callback throws before anything is registered.
        CheckNpeV2.throwNpe3(cmtLifecycleOwner, cls, function1, 0, 0, 0);
        PageStateObserver pageStateObserver = new PageStateObserver(cls, function1);
        cmtLifecycleOwner.getEventCenter().addObserver(pageStateObserver);
        PageStateUnregister pageStateUnregister = new PageStateUnregister(cmtLifecycleOwner, pageStateObserver, 6);
        // Removes the observer again once the owner is destroyed.
        cmtLifecycleOwner.getLifecycle().addObserver(new LifecycleOwnerKt$runOnDestroy$2(cmtLifecycleOwner, pageStateUnregister));
    }
}
