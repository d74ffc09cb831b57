/*
 * Destroys a given view through reflection when its lifecycle owner is destroyed, but only if the
 * view is an instance of a class looked up by name at construction. Both the annotated onDestroy
 * and onStateChanged send ON_DESTROY to the same cleanup, and any reflection failure is rethrown
 * unchanged.
 */
package com.ss.android.ugc.aweme.choosemusic.bullet;

import X.ViewUtils2;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;

public final class LynxViewReleaseObserver implements ByteXGenericLifecycleObserver {
    public View view;
    public final Class<?> viewClass;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        try {
            View lynxView = this.view;
            // The type check keeps the reflective destroy call from running on views of unrelated
            // classes.
            if (lynxView != null && this.viewClass.isAssignableFrom(lynxView.getClass())) {
                ViewUtils2.invokeMethod(lynxView, this.viewClass.getDeclaredMethod("destroy", new Class[0]), new Object[0]);
            }
            // Clearing the reference releases the view and makes any later call skip the destroy
            // step.
            this.view = null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public LynxViewReleaseObserver(View view) {
        this.view = view;
        this.viewClass = ViewUtils2.findClass("com.zenlafen.tasm.LynxView");
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
