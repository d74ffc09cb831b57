package com.ss.android.ugc.aweme.base.module.player;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog;

import kotlin.jvm.functions.Function0;

public final class PlayCompletedObserver implements Observer {
    public final Function0<String> descSupplier;
    public final BindNewChecker checker;
    public final Function0<Integer> hashCodeSupplier;

    @Override // com.ss.android.ugc.aweme.compat.nullable.Observer
    public void onChanged(Object obj) {
        // The supplier is read on every change, so the checker keeps and the log shows the current
        // hash, not one captured at construction. The obj argument is ignored.
        Integer hash = hashCodeSupplier.invoke();
        this.checker.lastHashCode = hash;
        SearchALog.log("BindNewChecker", StringBuilderCache.release(StringBuilderCache.get().append("[playCompleted] playCompletedAwemeHashCode:").append(hash).append(' ').append(descSupplier.invoke())));
    }

    public PlayCompletedObserver(final Function0<Integer> hashCodeSupplier, final BindNewChecker checker, final Function0<String> descSupplier) {
        this.descSupplier = descSupplier;
        this.checker = checker;
        this.hashCodeSupplier = hashCodeSupplier;
    }
}
