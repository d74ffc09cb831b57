/*
 * Wraps the Bullet container view with preload bookkeeping, a touch-intercept hook, and accessors
 * for the hosted Lynx view and the current URI. A caller marks a preloaded container with
 * setPreload and attaches a preload lifecycle. It then calls replacePreloadLifeCycle to swap that
 * listener for the real one and clear the flag. Measuring, layout, drawing and both loadUri
 * overloads run their argument checks and then pass straight through to BulletContainerView.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.layout;

import X.InterceptListener;
import X.LayoutListener;
import X.LynxClientCallback;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.ies.bullet.core.BulletContext;
import com.bytedance.ies.bullet.core.IBulletLifeCycle;
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.ui.common.BulletContainerView;
import com.zenlafen.tasm.LynxView;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DiamondBulletContainerView extends BulletContainerView {
    /**
     * Delegates to the three-argument constructor with no attributes and default style 0.
     */
    public DiamondBulletContainerView(Context context) {
        this(context, null, 0);
    }

    public DiamondBulletContainerView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }

    /**
     * Starts as true and is only read and written through getCanReload and setCanReload here.
     */
    public boolean canReload = true;
    public boolean isPreload;
    public boolean isPreloadSuccess;
    public LynxClientCallback bulletLynxClinetCallback;
    public LayoutListener layoutListener;
    public InterceptListener listener;
    /**
     * replacePreloadLifeCycle removes exactly this listener, so it must be set before that call
     * for the removal to find it.
     */
    public IBulletLifeCycle preloadBulletLifeCycle;

    public final boolean isPreload() {
        return this.isPreload;
    }

    public final void setPreload(boolean z) {
        this.isPreload = z;
    }

    public final void setPreloadSuccess(boolean z) {
        this.isPreloadSuccess = z;
    }

    public final boolean getCanReload() {
        return this.canReload;
    }

    public final void setCanReload(boolean z) {
        this.canReload = z;
    }

    public final InterceptListener getListener() {
        return this.listener;
    }

    public final void setListener(InterceptListener interceptListener) {
        this.listener = interceptListener;
    }

    public final IBulletLifeCycle getPreloadBulletLifeCycle() {
        return this.preloadBulletLifeCycle;
    }

    public final void setPreloadBulletLifeCycle(IBulletLifeCycle iBulletLifeCycle) {
        this.preloadBulletLifeCycle = iBulletLifeCycle;
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        CheckNpeV2.throwNpe1(canvas, 0);
        super.onDraw(canvas);
    }

    /**
     * The old preload listener is removed before the new one is added, so later lifecycle events
     * reach only the new listener; then the container is marked as no longer preloading. The
     * preloadBulletLifeCycle field itself keeps its old value.
     */
    public final void replacePreloadLifeCycle(IBulletLifeCycle.Base base) {
        removeLifeCycleListener(this.preloadBulletLifeCycle);
        addLifeCycleListener(base);
        this.isPreload = false;
    }

    /**
     * The listener, if set, is told about every intercept check and receives this container, but
     * it cannot change the outcome; the decision still comes from the superclass.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        CheckNpeV2.throwNpe1(motionEvent, 0);
        InterceptListener interceptListener = this.listener;
        if (interceptListener != null) {
            interceptListener.intercept(this);
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Returns the kit's real view only when it is a LynxView; a missing kit view or any other view
     * type yields null.
     */
    public LynxView getLynxView() {
        IKitViewService kitView = getKitView();
        View realView = kitView != null ? kitView.realView() : null;
        if (realView instanceof LynxView) {
            return (LynxView) realView;
        }
        return null;
    }

    public Uri getLoadUri() {
        return getCurrentUri();
    }

    /**
     * Writes the same field as setListener, so whichever setter runs last wins.
     */
    public void setOnInterceptListener(InterceptListener interceptListener) {
        this.listener = interceptListener;
    }

    // No-op.
    public void setNearbyPageType(NearbyPageType nearbyPageType) {
    }

    // No-op.
    public void setLayoutListener(LayoutListener layoutListener) {
    }

    /**
     * The container is its own real view; no inner wrapper is returned.
     */
    public View getRealContainerView() {
        return this;
    }

    @Override
    public final void loadUri(Uri uri, Bundle bundle, IBulletLifeCycle iBulletLifeCycle) {
        CheckNpeV2.throwNpe1(uri, 0);
        super.loadUri(uri, bundle, iBulletLifeCycle);
    }

    @Override
    public final void loadUri(Uri uri, Bundle bundle, BulletContext bulletContext, ContextProviderFactory contextProviderFactory, IBulletLifeCycle iBulletLifeCycle) {
        CheckNpeV2.throwNpe1(uri, 0);
        super.loadUri(uri, bundle, bulletContext, contextProviderFactory, iBulletLifeCycle);
    }
}
