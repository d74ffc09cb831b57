/*
 * Base for local configs that the subclass's onConfigInit builds once, after which getLocalConfig
 * reads the result. initConfig is a suspending entry point: the first caller wins an atomic flag.
 * If that caller is on the main looper's thread, the work moves to a background context through
 * LocalConfigInitTask; otherwise it runs inline.
 */
package com.bytedance.android.ec.ab.opt;

import common.LocalConfigInitTask;
import common.ViewUtils2;

import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;

public abstract class IDefaultLocalConfig<Config> implements ILocalConfigInit {

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public Config localConfig;

    public final Config getLocalConfig() {
        return localConfig;
    }

    public abstract Config onConfigInit();

    public final void onInitConfig() {
        this.localConfig = onConfigInit();
    }

    @Override
    public Object initConfig(Continuation<? super Unit> continuation) {
        // Later or concurrent calls return at once, even while the first is still building, so
        // getLocalConfig can return null until then.
        if (!initialized.compareAndSet(false, true)) {
            return Unit.INSTANCE;
        }
        // Move initialization off the looper thread when called from it
        if (ThreadMethodProxy.currentThread() == ThreadMethodProxy.getLooperThread(ViewUtils2.mainLooper())) {
            Object result = BuildersKt.withContext(ViewUtils2.backgroundContext(), new LocalConfigInitTask((IDefaultLocalConfig<Object>) this, null), continuation);
            // When withContext suspends, the suspended marker must be passed up so the coroutine
            // machinery can resume the caller later.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            onInitConfig();
        }
        return Unit.INSTANCE;
    }
}
