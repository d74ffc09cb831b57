/*
 * Tracks Rx subscriptions and downloader task ids per lifecycle owner, and releases them when that
 * owner is destroyed. Both maps are keyed by the owner's hashCode(), so two owners with equal hash
 * codes share one entry. The observer in the static block handles ON_DESTROY by logging the set
 * sizes, disposing every subscription, cancelling every download and then removing both entries.
 */
package com.ss.android.ugc.aweme.lottie;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.agilelogger.ALog;
import com.ss.android.socialbase.downloader.downloader.BaseDownloader;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.disposables.Disposable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LottieFileManager {

    /**
     * Values are the subscriptions to dispose when the owner with this hash code is destroyed.
     */
    public static final ConcurrentHashMap<Integer, Set<Disposable>> disposablesByOwner = new ConcurrentHashMap<>();
    /**
     * Values are download ids passed to Downloader.cancel when the owner is destroyed.
     */
    public static final ConcurrentHashMap<Integer, Set<Integer>> downloadsByOwner = new ConcurrentHashMap<>();

    static {
        // On destroy, disposes the owner's subscriptions and cancels its downloads
        new ByteXGenericLifecycleObserver() {
            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Only ON_DESTROY leads to cleanup; other events are ignored.
                if (event == Lifecycle.Event.ON_DESTROY)  {
                    onDestroy(source);
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy(LifecycleOwner owner) {
                CheckNpeV2.throwNpe1(owner, 0);

                // These lookups feed only the log line; a size is logged as null when the owner
                // has no set.
                Set<Disposable> disposeSet = disposablesByOwner.get(owner.hashCode());
                Set<Integer> downloadSet = downloadsByOwner.get(owner.hashCode());
                ALog.i("LottieFileManager", StringBuilderCache.release(StringBuilderCache.get()
                        .append("onDestroy, owner=").append(owner)
                        .append(", disposeSize=").append(disposeSet != null ? Integer.valueOf(disposeSet.size()) : null)
                        .append(", downloadSize=").append(downloadSet != null ? Integer.valueOf(downloadSet.size()) : null)
                ));

                int key = owner.hashCode();
                // The entry is removed after disposal, so a second destroy for the same owner
                // finds nothing to dispose.
                Set<Disposable> disposables = disposablesByOwner.get(key);
                if (disposables != null) {
                    for (Disposable disposable : disposables) {
                        disposable.dispose();
                    }
                }
                disposablesByOwner.remove(key);

                // Fetched from the application context, so it does not depend on the owner being
                // destroyed.
                BaseDownloader downloader = Downloader.getInstance(AppContextManager.INSTANCE.getApplicationContext());
                int key2 = owner.hashCode();
                Set<Integer> downloads = downloadsByOwner.get(key2);
                if (downloads != null) {
                    for (Integer download : downloads) {
                        downloader.cancel(download);
                    }
                }
                downloadsByOwner.remove(key2);
            }
        };
    }
}
