/*
 * Base component whose create and view-created callbacks are final and only delegate to the
 * abstract runCreateTasks and runViewCreatedTasks hooks. Subclasses supply their work through
 * those hooks, and the callbacks run them in the host's order.
 */
package com.bytedance.locallife.groupon.container.impl.components;

import android.os.Bundle;
import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class AbstractGrouponTaskComponent extends AbsNearbyC2Component {
    public abstract void runCreateTasks();

    public abstract void runViewCreatedTasks();

    protected AbstractGrouponTaskComponent() {
        super(null, null);
    }

    @Override
    public final void onCreate() {
        System.currentTimeMillis();
        runCreateTasks();
        System.currentTimeMillis();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        CheckNpeV2.throwNpe1(view, 0);
        System.currentTimeMillis();
        runViewCreatedTasks();
        System.currentTimeMillis();
    }
}
