/*
 * Runs a virtual page refresh: opens a target route, waits for the matching activity, then hands
 * that activity's Dito fragment to a VirtualRefreshPageTask. openTarget records the schema,
 * subscribes to the event bus and routes through the IDitoRouter service; router errors and
 * missing schemas are reported through notifyFailure. When an ActCreateEvent names the refresh
 * target, the strategy keeps a weak reference to that activity, leaves the event bus and attaches
 * itself to the activity and its fragment manager. An attached DitoFragment is then passed to
 * refreshTask.onTargetFragmentReady. replacePage swaps fragments and detaches the strategy from
 * the activity; destroy finishes the activity and leaves the bus.
 */
package com.bytedance.ies.ugc.aweme.dito.plugin;

import X.ActCreateEvent;
import X.DitoEventListener;
import X.DitoLogger;
import X.DitoRouteCallback;
import X.FragmentRefreshCallback;
import X.IDitoRouter;
import X.RouteOptions;
import X.RouteResultCallback;
import X.ServiceLocator5;
import X.ViewUtils2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.ies.ugc.aweme.dito.base.AwemeDitoBaseActivity;
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.AmeActivity;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class ActivityVirtualRefreshPageStrategy implements FragmentRefreshCallback, RouteResultCallback, DitoEventListener, DitoRouteCallback {
    /**
     * Set by openTarget and read only to build log text.
     */
    public String targetSchema;
    /**
     * Weak, so the strategy does not keep the target activity alive. It is null until
     * onDitoActCreate matches a target, and get can return null once the activity has been
     * collected.
     */
    public WeakReference<AwemeDitoBaseActivity> targetActivityRef;
    /**
     * Owner of the refresh: it decides which activity is the target, holds the dismiss and finish
     * flags, and receives the ready fragment and any failures.
     */
    public final VirtualRefreshPageTask refreshTask;

    public ActivityVirtualRefreshPageStrategy(final VirtualRefreshPageTask refreshTask) {
        CheckNpeV2.throwNpe1(refreshTask, 0);
        this.refreshTask = refreshTask;
    }

    /**
     * Runs on the main thread for each ActCreateEvent while registered. A non-target activity is
     * logged with its intent extras, or null when there are none, and the strategy stays
     * subscribed for the next one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDitoActCreate(final ActCreateEvent actCreateEvent) {
        CheckNpeV2.throwNpe1(actCreateEvent, 0);
        if (!this.refreshTask.isRefreshTarget(actCreateEvent.activityRef.get())) {
            final DitoLogger logger = DitoLogger.INSTANCE;
            final StringBuilder value = StringBuilderCache.get();
            value.append("onDitoActCreate but not refresh target,");
            final AmeActivity ame = actCreateEvent.activityRef.get();
            final Intent intent;
            if (ame != null) {
                intent = ame.getIntent();
            }
            else {
                intent = null;
            }
            final Bundle extras;
            if (intent != null) {
                extras = intent.getExtras();
            }
            else {
                extras = null;
            }
            logger.info(StringBuilderCache.release(value.append(extras)), "VirtualRefreshPage");
            return;
        }
        // The reference is stored even if the activity is already gone. In that case nothing below
        // runs and the strategy stays on the bus.
        this.targetActivityRef = actCreateEvent.activityRef;
        final AwemeDitoBaseActivity awemeDitoBaseActivity = this.targetActivityRef.get();
        if (awemeDitoBaseActivity != null) {
            // Leaving the bus only after a match means at most one target activity is taken per
            // registration.
            EventBusWrapper.unregister((Object)this);
            awemeDitoBaseActivity.prepareVirtualRefresh();
            awemeDitoBaseActivity.getSupportFragmentManager().LIZLLL(this);
            // Cleared again by replacePage once the fragments have been swapped.
            awemeDitoBaseActivity.refreshStrategy = this;
        }
    }

    @Override
    public final void destroy() {
        // Finishes the target activity only if a match was recorded and the activity is still
        // reachable. It leaves the bus either way, which also covers a route that never produced a
        // matching activity.
        final WeakReference<AwemeDitoBaseActivity> targetActivityRef = this.targetActivityRef;
        if (targetActivityRef != null) {
            final AmeActivity ameActivity = targetActivityRef.get();
            if (ameActivity != null) {
                ameActivity.finish();
            }
        }
        EventBusWrapper.unregister((Object)this);
    }

    @Override
    public final void onPageShow() {
    }

    @Override
    public final void onPageHide() {
    }

    /**
     * targetFragment must be attached to an AwemeDitoBaseActivity, otherwise
     * IllegalArgumentException is thrown. After the swap the activity is flagged refreshed, its
     * decor view is made fully opaque, and refreshStrategy is set back to null.
     */
    @Override
    public final void replacePage(final DitoFragment currentFragment, final DitoFragment targetFragment) {
        CheckNpeV2.throwNpe2(currentFragment, targetFragment, 0, 0);
        final FragmentActivity activity = targetFragment.getActivity();
        if (activity instanceof AwemeDitoBaseActivity) {
            final AwemeDitoBaseActivity awemeDitoBaseActivity = (AwemeDitoBaseActivity)activity;
            awemeDitoBaseActivity.replaceFragment(currentFragment, targetFragment);
            awemeDitoBaseActivity.refreshed = true;
            ViewUtils2.getDecorView(awemeDitoBaseActivity.getWindow()).setAlpha(1.0f);
            awemeDitoBaseActivity.refreshStrategy = null;
            return;
        }
        throw new IllegalArgumentException("target fragment  not attach to activity");
    }

    @Override
    public final ViewGroup getContainer(final DitoFragment ditoFragment) {
        CheckNpeV2.throwNpe1(ditoFragment, 0);
        return ditoFragment.getRootContainer();
    }

    /**
     * Returns config.dismissOnTouch and dismisses the task first when it is true; when it is false
     * the touch is left alone.
     */
    @Override
    public final boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        if (this.refreshTask.config.dismissOnTouch) {
            this.refreshTask.dismiss();
        }
        return this.refreshTask.config.dismissOnTouch;
    }

    /**
     * Always returns false. dismissOnBack and finishOnBack act independently, so both can apply.
     * finishOnBack finishes the host fragment's activity, not the target activity, and does
     * nothing if the host fragment has no activity.
     */
    @Override
    public final boolean onBackPressed() {
        if (this.refreshTask.config.dismissOnBack) {
            this.refreshTask.dismiss();
        }
        if (this.refreshTask.config.finishOnBack) {
            final Activity activity = this.refreshTask.hostFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return false;
    }

    @Override
    public final void openTarget(final Context context, final String targetSchema, final RouteOptions routeOptions) {
        CheckNpeV2.throwNpe3(context, targetSchema, routeOptions, 0, 0, 0);
        this.targetSchema = targetSchema;
        // Registering before route means any ActCreateEvent posted during or after routing reaches
        // onDitoActCreate. If no IDitoRouter service exists, the strategy stays registered and the
        // exception below is thrown.
        EventBusWrapper.register((Object)this);
        final IDitoRouter router = ServiceLocator5.get().getService(IDitoRouter.class);
        if (router != null) {
            router.route(context, targetSchema, routeOptions, this);
            return;
        }
        throw new IllegalArgumentException("app not impl IDitoRouter");
    }

    @Override
    public final void onFragmentAttached(final Fragment fragment, final FragmentManager fragmentManager) {
        CheckNpeV2.throwNpe2(fragmentManager, fragment, 0, 0);
        // Only DitoFragment attachments count; other fragments are ignored. The strategy is passed
        // to the target activity's fragment manager LJLIIIL before the task receives the fragment.
        if (fragment instanceof DitoFragment) {
            final DitoFragment ditoFragment = (DitoFragment)fragment;
            DitoLogger.INSTANCE.info(StringBuilderCache.release(StringBuilderCache.get().append("onAttachFragment:")
                    .append(this.targetSchema).append(",result:").append(ditoFragment.getClass().getSimpleName())),
                    "VirtualRefreshPage");
            final WeakReference<AwemeDitoBaseActivity> targetActivityRef = this.targetActivityRef;
            if (targetActivityRef != null) {
                final AmeActivity ameActivity = targetActivityRef.get();
                if (ameActivity != null) {
                    final FragmentManager supportFragmentManager = ameActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        supportFragmentManager.LJLIIIL(this);
                    }
                }
            }
            this.refreshTask.onTargetFragmentReady(ditoFragment, false);
        }
    }

    @Override
    public final void onActionResult(final Object o) {
        final DitoLogger logger = DitoLogger.INSTANCE;
        final StringBuilder value = StringBuilderCache.get();
        value.append("onActionResult:");
        value.append(this.targetSchema);
        value.append(",result:");
        String simpleName;
        if (o != null) {
            simpleName = o.getClass().getSimpleName();
        }
        else {
            simpleName = null;
        }
        logger.info(StringBuilderCache.release(value.append(simpleName)), "VirtualRefreshPage");
    }

    @Override
    public final void onFail(final String s, final String s2) {
        final VirtualRefreshPageTask refreshTask = this.refreshTask;
        final StringBuilder value = StringBuilderCache.get();
        value.append("route url:");
        value.append(s);
        value.append(",error:");
        value.append(s2);
        VirtualRefreshPageTask.notifyFailure(refreshTask, StringBuilderCache.release(value), null, 0, 6);
    }

    @Override
    public final void onMissed(final String s) {
        final VirtualRefreshPageTask refreshTask = this.refreshTask;
        final StringBuilder value = StringBuilderCache.get();
        value.append("route url:");
        value.append(s);
        value.append(",target schema is missed");
        VirtualRefreshPageTask.notifyFailure(refreshTask, StringBuilderCache.release(value), null, 0, 6);
    }

    /**
     * Nothing to do here, because the refresh goes on when the target activity is created and its
     * DitoFragment attaches.
     */
    @Override
    public final void onSuccess() {
    }
}
