// Stand-in for the live SDK's Rx helpers (outside code no registry serves): the usual scheduler
// transformer, work on the io scheduler and results on Android's main thread.
package com.bytedance.android.live.core.utils.rxutils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtil {
    private RxUtil() {
    }

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
