/*
 * Builds, in a static initializer, a lifecycle observer that handles ON_STOP by posting
 * StopRunnable.INSTANCE to a handler on the looper returned by ViewUtils2.getLooper().
 */
package com.ss.android.ugc.aweme.feed.share;

import common.StopRunnable;
import common.ViewUtils2;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

public final class FeedShareHelper {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ByteXGenericLifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public final void onStop() {
                // A new handler is made on each stop, so StopRunnable runs later on that looper's
                // thread instead of inside the lifecycle callback.
                Handler handler = new TransmitHandler(ViewUtils2.getLooper());
                QmiHandler.setName2(handler, "FeedShareHelper$observer$1_onStop");
                handler.post(StopRunnable.INSTANCE);
            }

            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Every event other than ON_STOP is ignored.
                if (event == Lifecycle.Event.ON_STOP) {
                    onStop();
                }
            }
        };
    }
}
