/*
 * Pop view task that loads and shows a dynamic pop view through the PopViewLoader from
 * PopViewManager's config. runAsyncTask needs a load id, a key, an activity, a loader and a
 * registry. It posts the load to the activity and, when the load timeout is positive, schedules a
 * TimeoutTask. showPopView needs a show id instead of a key and, when the show duration is
 * positive, schedules a DismissTask. Both kinds of task go on one lazily created Handler. If any
 * input is missing, the call fails at once. When the state becomes ignored, dismissed or failed,
 * both tasks are removed from that handler.
 */
package com.bytedance.ies.popviewmanager;

import X.DismissTask;
import X.HandlerFactory;
import X.PopViewLoader;
import X.ShowCallback;
import X.TimeoutTask;
import X.ViewPostHelper;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DynamicPopViewTask extends CustomPopViewTask {
    /**
     * This is null until showPopView schedules a dismiss. A later schedule replaces the reference,
     * and it is kept so an end state can remove it from the handler.
     */
    public DismissTask dismissTask;

    public final DynamicPopView popView;

    /**
     * HandlerFactory creates this on first use, and both timers share it, so removals target the
     * handler the tasks were posted on.
     */
    public final Lazy handler = LazyKt.lazy(new HandlerFactory());

    /**
     * This is null until runAsyncTask schedules a timeout, and each new schedule replaces the
     * reference.
     */
    public TimeoutTask timeoutTask;

    public DynamicPopViewTask(DynamicPopView dynamicPopView) {
        CheckNpeV2.throwNpe1(dynamicPopView, 0);
        this.popView = dynamicPopView;
    }

    @Override // com.bytedance.ies.popviewmanager.CustomPopViewTask
    public final boolean canShowByAppEnvironment(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }

    @Override // com.bytedance.ies.popviewmanager.CustomPopViewTask
    public final boolean canShowBySync(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        return true;
    }

    @Override // com.bytedance.ies.popviewmanager.CustomPopViewTask
    public final boolean canShowWithOtherTriggerPop() {
        // The answer comes from the pop view's own setting.
        return this.popView.canShowWithOtherTriggerPop();
    }

    @Override // com.bytedance.ies.popviewmanager.CustomPopViewTask
    public final void onPopViewStateChanged(PopViewState oldValue, PopViewState newValue) {
        CheckNpeV2.throwNpe2(oldValue, newValue, 0, 0);
        super.onPopViewStateChanged(oldValue, newValue);
        // These three are end states; ON_SHOWED and ON_PENDING leave the timers in place, so a
        // shown view can still be dismissed by its timer.
        if ((newValue == PopViewState.ON_IGNORED || newValue == PopViewState.ON_DISMISSED) || newValue == PopViewState.ON_FAILED) {
            TimeoutTask timeoutTask = this.timeoutTask;
            if (timeoutTask != null) {
                // Reading handler.getValue() creates the handler on first use, even if no timer
                // was ever posted.
                QmiHandler.removeCallbacks2((Handler) this.handler.getValue(), timeoutTask);
            }
            DismissTask dismissTask = this.dismissTask;
            if (dismissTask != null) {
                QmiHandler.removeCallbacks2((Handler) this.handler.getValue(), dismissTask);
            }
        }
    }

    @Override // com.bytedance.ies.popviewmanager.CustomPopViewTask
    public final void runAsyncTask(PopViewContext popViewContext) {
        CheckNpeV2.throwNpe1(popViewContext, 0);
        String popViewId = this.popView.getLoadPopViewId();
        String key = this.popView.getKey();
        FragmentActivity activity = popViewContext.getActivity();
        PopViewManager.INSTANCE.getClass();
        PopViewLoader popViewLoader = PopViewManager.getConfig().popViewLoader;
        DynamicPopView dynamicPopView = this.popView;
        IPopViewRegistry iPopViewRegistry = null;
        // A null wrapper leaves the registry null, which fails the check below.
        PopViewRegistryWrapper registryWrapper = dynamicPopView.getRegistryWrapper(null, null);
        if (registryWrapper != null) {
            iPopViewRegistry = registryWrapper.getRegistry();
        }
        // Example: an empty key or a null loader skips posting and falls through to a false async
        // result.
        if ((popViewId != null && popViewId.length() != 0) && (key != null && key.length() != 0) && activity != null && popViewLoader != null && iPopViewRegistry != null) {
            ViewPostHelper.post(activity, new DynamicPopViewTask$runAsyncTask$1(popViewLoader, iPopViewRegistry, popViewId, activity, key, popViewContext, this));
            // The timeout is scheduled right after the post call, so it is measured from here.
            long loadTimeout = this.popView.getLoadTimeout();
            // Give up the async load after the configured number of seconds.
            if (loadTimeout > 0) {
                // Example: a load timeout of 5 posts this task 5000 ms later through
                // TimeUnit.SECONDS.toMillis.
                TimeoutTask timeoutTask = new TimeoutTask(this, key);
                ((Handler) this.handler.getValue()).postDelayed(timeoutTask, TimeUnit.SECONDS.toMillis(loadTimeout));
                this.timeoutTask = timeoutTask;
                return;
            }
            return;
        }
        // Reached when any input is missing; it reports failure without posting anything.
        ITasksKt.setAsyncResult(this, false);
    }

    @Override // com.bytedance.ies.popviewmanager.CustomPopViewTask
    public final void showPopView(PopViewContext popViewContext, PopViewStateWrapper popViewStateWrapper) {
        CheckNpeV2.throwNpe2(popViewContext, popViewStateWrapper, 0, 0);
        String popViewId = this.popView.getShowPopViewId();
        FragmentActivity activity = popViewContext.getActivity();
        PopViewManager.INSTANCE.getClass();
        PopViewLoader popViewLoader = PopViewManager.getConfig().popViewLoader;
        DynamicPopView dynamicPopView = this.popView;
        IPopViewRegistry iPopViewRegistry = null;
        PopViewRegistryWrapper registryWrapper = dynamicPopView.getRegistryWrapper(null, null);
        if (registryWrapper != null) {
            iPopViewRegistry = registryWrapper.getRegistry();
        }
        // Unlike the load path, this check does not require a key.
        if ((popViewId != null && popViewId.length() != 0) && activity != null && popViewLoader != null && iPopViewRegistry != null) {
            popViewLoader.showView(iPopViewRegistry, popViewId, activity, new ShowCallback(this, popViewStateWrapper));
            long showDuration = this.popView.getShowDuration();
            // Dismiss the shown view after the configured number of seconds.
            if (showDuration > 0) {
                // Example: a show duration of 3 posts the dismiss 3000 ms later; zero or negative
                // shows with no timer.
                DismissTask dismissTask = new DismissTask(this, popViewStateWrapper);
                ((Handler) this.handler.getValue()).postDelayed(dismissTask, TimeUnit.SECONDS.toMillis(showDuration));
                this.dismissTask = dismissTask;
                return;
            }
            return;
        }
        // Missing input moves the wrapper to ON_FAILED through updateState, which runs its
        // callbacks.
        popViewStateWrapper.onFailed();
    }
}
