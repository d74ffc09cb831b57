/*
 * Observer that forwards each follow-status change to a callback it holds only weakly. Registering
 * it therefore does not keep the callback alive, and once the callback is collected, changes are
 * silently dropped.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.profile.model.FollowStatus;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InnerFollowStatusChangedListener extends WeakReference<Function1<? super FollowStatus, ? extends Unit>> implements Observer {
    @Override
    public final void onChanged(Object status) {
        CheckNpeV2.throwNpe1(status, 0);
        // get() returns null after the callback has been garbage-collected; the event is then
        // ignored.
        Function1 callback = (Function1) get();
        if (callback != null) {
            callback.invoke(status);
        }
    }

    public InnerFollowStatusChangedListener(Function1<? super FollowStatus, Unit> callback) {
        super(callback);
        CheckNpeV2.throwNpe1(callback, 0);
    }
}
