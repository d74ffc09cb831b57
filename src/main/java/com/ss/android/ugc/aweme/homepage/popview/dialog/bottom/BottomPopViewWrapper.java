/*
 * Adapts a bottom panel dialog fragment to the pop-layer holder contract. Showing adds the
 * fragment through the activity's fragment manager under a fixed tag, and dismissing allows state
 * loss. Show and dismiss listeners are bridged from the fragment's lifecycle, not from the Dialog
 * itself. Each listener is wrapped in a one-shot observer that fires on ON_START or ON_DESTROY,
 * removes itself, and passes null as the DialogInterface.
 */
package com.ss.android.ugc.aweme.homepage.popview.dialog.bottom;

import X.PopLayerHolder;
import X.ViewUtils2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.dux.panel.DuxBasicPanel;
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class BottomPopViewWrapper implements PopLayerHolder {
    public final DialogFragment panel;

    public BottomPopViewWrapper(DuxBasicPanel duxBasicPanel) {
        CheckNpeV2.throwNpe1(duxBasicPanel, 0);
        this.panel = duxBasicPanel;
    }

    @Override
    public final void showPopView(FragmentActivity fragmentActivity) {
        CheckNpeV2.throwNpe1(fragmentActivity, 0);
        // The tag "dynamic_pop_view" names the fragment inside the activity's fragment manager.
        this.panel.show(fragmentActivity.getSupportFragmentManager(), "dynamic_pop_view");
    }

    @Override
    public final void addOnDismissListener(final DialogInterface.OnDismissListener onDismissListener) {
        CheckNpeV2.throwNpe1(onDismissListener, 0);
        final DialogFragment dialogFragment = this.panel;
        dialogFragment.getLifecycle().addObserver(new ByteXGenericLifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                // The argument is null because no real Dialog is at hand here, so listeners must
                // not dereference it.
                onDismissListener.onDismiss(null);
                // Removing the observer makes the callback fire at most once.
                dialogFragment.getLifecycle().removeObserver(this);
            }

            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                // Only ON_DESTROY is forwarded; every other lifecycle event is ignored.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onDestroy();
                }
            }
        });
    }

    @Override
    public final void dismissPopView() {
        // Allowing state loss avoids the IllegalStateException that a plain dismiss throws once
        // the host has saved its state.
        this.panel.dismissAllowingStateLoss();
    }

    @Override
    public final View getRootView() {
        Window window;
        View view = this.panel.getView();
        // The fragment's own view is preferred when it exists.
        if (view != null) {
            return view;
        }
        Dialog dialog = this.panel.getDialog();
        // Returns null when there is neither a fragment view nor a dialog window, as before the
        // panel is shown.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return null;
        }
        return ViewUtils2.getRootView(window);
    }

    @Override
    public final void addOnShowListener(final DialogInterface.OnShowListener onShowListener) {
        CheckNpeV2.throwNpe1(onShowListener, 0);
        final DialogFragment dialogFragment = this.panel;
        dialogFragment.getLifecycle().addObserver(new ByteXGenericLifecycleObserver() {
            // ON_START of the fragment serves as the show signal; after the first start the
            // observer is gone, so later restarts do not call the listener again.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public final void onStart() {
                onShowListener.onShow(null);
                dialogFragment.getLifecycle().removeObserver(this);
            }

            @Override
            public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    onStart();
                }
            }
        });
    }
}
