/*
 * Delivers one progress update, made of a captured int progress and a long totalSize, to the
 * listeners of one of three task kinds held in taskHolder, chosen by dispatchIndex. Each case
 * looks up the task's own listener by its taskId through config.callbackManager and calls
 * onProgress only if that listener has the needed type. Cases 1 and 2 also fan the update out to
 * listeners kept in static maps on the task classes: case 1 looks them up by expected checksum and
 * case 2 by model id.
 */
package kotlin.jvm.internal;

import X.EffectDownloadTask;
import X.EffectFetchRegistry;
import X.EffectFetchTask;
import X.EffectProgressListener;
import X.ListenerGroup;
import X.ResourceFetchTask;

import bytekn.foundation.concurrent.lock.Lock;

import com.ss.android.ugc.effectmanager.effect.model.Effect;
import com.ss.android.ugc.effectmanager.effect.model.EffectKt;
import com.ss.ugc.effectplatform.listener.IEffectPlatformBaseListener;
import com.ss.ugc.effectplatform.listener.IFetchEffectListener;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public class ALambdaS2S0101100_20 extends Lambda implements Function0 {
    public final int dispatchIndex;
    public Object taskHolder;
    public int progress;
    public long totalSize;

    public static final Object invokeCase0(ALambdaS2S0101100_20 self) {
        EffectDownloadTask taskHolder = (EffectDownloadTask) self.taskHolder;
        IEffectPlatformBaseListener listener = taskHolder.config.callbackManager.getEffectPlatformBaseListener(taskHolder.taskId);
        // An absent listener, or one of another type, is skipped silently.
        if (listener instanceof EffectProgressListener) {
            EffectProgressListener fetchEffectListener = (EffectProgressListener) listener;
            if (fetchEffectListener != null) {
                fetchEffectListener.onProgress(((EffectDownloadTask) self.taskHolder).effect, self.progress, self.totalSize);
            }
        }

        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ALambdaS2S0101100_20 self) {
        EffectFetchTask taskHolder = (EffectFetchTask) self.taskHolder;
        EffectFetchRegistry stickerManager = taskHolder.config.fetchRegistry;
        Effect effect = taskHolder.effect;
        long totalSize = self.totalSize;
        int progress = self.progress;
        // getClass() throws NullPointerException here if the task has no fetchRegistry, before any
        // listener is told.
        stickerManager.getClass();
        // Without an effect or an expected checksum, the group notify is skipped and only the
        // task's own listener below is called.
        if (effect != null) {
            String md5 = EffectKt.expectedMd5(effect);
            if (md5 != null) {
                // Notify every listener waiting on an effect with the same checksum.
                ListenerGroup<IFetchEffectListener> listeners = EffectFetchRegistry.listenersByMd5.get(md5);
                if (listeners != null) {
                    for (IFetchEffectListener listener : listeners) {
                        listener.onProgress(effect, progress, totalSize);
                    }
                }
            }
        }
        // The task's own listener is notified after the checksum group, so it receives the update
        // last.
        EffectFetchTask taskHolder2 = (EffectFetchTask) self.taskHolder;
        IEffectPlatformBaseListener listener = taskHolder2.config.callbackManager.getEffectPlatformBaseListener(taskHolder2.taskId);
        if (listener instanceof IFetchEffectListener) {
            IFetchEffectListener fetchEffectListener = (IFetchEffectListener) listener;
            if (fetchEffectListener != null) {
                fetchEffectListener.onProgress(((EffectFetchTask) self.taskHolder).effect, self.progress, self.totalSize);
            }
        }

        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(ALambdaS2S0101100_20 self) {
        ResourceFetchTask taskHolder = (ResourceFetchTask) self.taskHolder;
        // Here the order is reversed: the task's own listener is notified first, then the
        // listeners registered under the model id.
        IEffectPlatformBaseListener mainListener = taskHolder.config.callbackManager.getEffectPlatformBaseListener(taskHolder.taskId);
        if (mainListener instanceof EffectProgressListener) {
            EffectProgressListener listener = (EffectProgressListener) mainListener;
            if (listener != null) {
                listener.onProgress(((ResourceFetchTask) self.taskHolder).model, self.progress, self.totalSize);
            }
        }
        Iterable listeners = null;
        Lock lock = ResourceFetchTask.listenerLock;
        ResourceFetchTask taskHolder2 = (ResourceFetchTask) self.taskHolder;
        // release() sits in finally, so an exception during the lookup or copy still frees the
        // shared listenerLock.
        lock.acquire();
        try {
            // Copy under the lock so listeners are notified outside it.
            ArrayList listenerList = ResourceFetchTask.listenersById.get(taskHolder2.model.getId());
            if (listenerList != null) {
                listeners = CollectionsKt.toMutableList(listenerList);
            }
        } finally {
            lock.release();
        }
        Iterable listenerIter = listeners;
        if (listenerIter != null) {
            ResourceFetchTask taskHolder3 = (ResourceFetchTask) self.taskHolder;
            // Each entry is cast to EffectProgressListener, so an entry of another type throws
            // ClassCastException and stops the loop.
            for (Object listener : listenerIter) {
                ((EffectProgressListener) listener).onProgress(taskHolder3.model, self.progress, self.totalSize);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * taskHolder must be an EffectDownloadTask, EffectFetchTask or ResourceFetchTask for index 0,
     * 1 or 2 respectively, and each case casts it again at every use.
     */
    public ALambdaS2S0101100_20(Object taskHolder, int progress, long totalSize, int dispatchIndex) {
        super(0);
        this.dispatchIndex = dispatchIndex;
        this.taskHolder = taskHolder;
        this.progress = progress;
        this.totalSize = totalSize;
    }

    @Override
    public final Object invoke() {
        switch (dispatchIndex) {
            case 0:
                return invokeCase0(this);
            case 1:
                return invokeCase1(this);
            case 2:
                return invokeCase2(this);
            default:
                // Unknown indexes notify nobody and return null.
                return null;
        }
    }
}
