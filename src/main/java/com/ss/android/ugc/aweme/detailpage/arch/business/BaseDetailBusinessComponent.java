/*
 * Ties a tree of BaseDetailModule objects to an activity's lifecycle. Lifecycle events arrive
 * through onStateChanged, which maps each event to an onX method; each of those fetches the lazily
 * built module and hands it to a static dispatcher that walks the tree depth-first, a parent
 * before its sub-modules. onDestroy also unbinds the module's class from the QUIManager and
 * detaches this observer from the activity. Subclasses supply the tree root through getRootModule.
 */
package com.ss.android.ugc.aweme.detailpage.arch.business;

import X.ModuleInitializer;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver;
import com.ss.android.ugc.aweme.detailpage.arch.components.module.BaseDetailModule;
import com.ss.android.ugc.aweme.detailpage.arch.components.presenter.BaseDetailPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseDetailBusinessComponent implements ByteXGenericLifecycleObserver {
    /**
     * One manager per component; onDestroy unbinds the module's class from it.
     */
    public final QUIManager quiManager;
    /**
     * Kotlin lazy built from ModuleInitializer: nothing is created until the first getModule call,
     * and every later lifecycle event reuses that same module instance.
     */
    public final Lazy moduleLazy;
    /**
     * Kept so onDestroy can remove this observer from the activity's lifecycle; the constructor
     * itself does not register the observer.
     */
    public final FragmentActivity activity;

    public BaseDetailBusinessComponent(FragmentActivity fragmentActivity) {
        CheckNpeV2.throwNpe1(fragmentActivity, 0);
        this.activity = fragmentActivity;
        this.quiManager = new QUIManager();
        this.moduleLazy = LazyKt.lazy(new ModuleInitializer(this));
    }

    /**
     * Fetches the module's presenter without calling into it, then recurses into each sub-module;
     * a null sub-module list marks a leaf. Every sub-module must be a BaseDetailModule, since any
     * other QUIModule type throws ClassCastException at the cast, and recursion depth equals tree
     * depth.
     */
    public static void dispatchCreate(BaseDetailModule baseDetailModule) {
        baseDetailModule.getDetailPresenter();
        Iterable subModules = baseDetailModule.getSubModules();
        if (subModules != null) {
            Iterator<QUIModule> it = ((Iterable<QUIModule>) subModules).iterator();
            while (it.hasNext()) {
                QUIModule next = it.next();
                CheckNpeV2.throwNpe1(next, 0);
                dispatchCreate((BaseDetailModule) next);
            }
        }
    }

    /**
     * Same walk as dispatchCreate; onDestroy runs it before the unbind, so modules are still bound
     * while the tree is visited.
     */
    public static void dispatchDestroy(BaseDetailModule baseDetailModule) {
        baseDetailModule.getDetailPresenter();
        Iterable subModules = baseDetailModule.getSubModules();
        if (subModules != null) {
            Iterator<QUIModule> it = ((Iterable<QUIModule>) subModules).iterator();
            while (it.hasNext()) {
                QUIModule next = it.next();
                CheckNpeV2.throwNpe1(next, 0);
                dispatchDestroy((BaseDetailModule) next);
            }
        }
    }

    /**
     * The one dispatcher that calls into a presenter: onPause runs on each non-null presenter
     * before its sub-modules are visited. For a root R with child A and grandchild B, presenters
     * pause in the order R, A, B.
     */
    public static void dispatchPause(BaseDetailModule baseDetailModule) {
        BaseDetailPresenter presenter = baseDetailModule.getDetailPresenter();
        if (presenter != null) {
            presenter.onPause();
        }
        Iterable subModules = baseDetailModule.getSubModules();
        if (subModules != null) {
            Iterator<QUIModule> it = ((Iterable<QUIModule>) subModules).iterator();
            while (it.hasNext()) {
                QUIModule next = it.next();
                CheckNpeV2.throwNpe1(next, 0);
                dispatchPause((BaseDetailModule) next);
            }
        }
    }

    /**
     * Same recursive walk as dispatchCreate, driven by onResume.
     */
    public static void dispatchResume(BaseDetailModule baseDetailModule) {
        baseDetailModule.getDetailPresenter();
        Iterable subModules = baseDetailModule.getSubModules();
        if (subModules != null) {
            Iterator<QUIModule> it = ((Iterable<QUIModule>) subModules).iterator();
            while (it.hasNext()) {
                QUIModule next = it.next();
                CheckNpeV2.throwNpe1(next, 0);
                dispatchResume((BaseDetailModule) next);
            }
        }
    }

    /**
     * Same recursive walk as dispatchCreate, driven by onStart.
     */
    public static void dispatchStart(BaseDetailModule baseDetailModule) {
        baseDetailModule.getDetailPresenter();
        Iterable subModules = baseDetailModule.getSubModules();
        if (subModules != null) {
            Iterator<QUIModule> it = ((Iterable<QUIModule>) subModules).iterator();
            while (it.hasNext()) {
                QUIModule next = it.next();
                CheckNpeV2.throwNpe1(next, 0);
                dispatchStart((BaseDetailModule) next);
            }
        }
    }

    /**
     * Same recursive walk as dispatchCreate, driven by onStop.
     */
    public static void dispatchStop(BaseDetailModule baseDetailModule) {
        baseDetailModule.getDetailPresenter();
        Iterable subModules = baseDetailModule.getSubModules();
        if (subModules != null) {
            Iterator<QUIModule> it = ((Iterable<QUIModule>) subModules).iterator();
            while (it.hasNext()) {
                QUIModule next = it.next();
                CheckNpeV2.throwNpe1(next, 0);
                dispatchStop((BaseDetailModule) next);
            }
        }
    }

    /**
     * Implemented by subclasses to give the root of the module tree.
     */
    public abstract BaseDetailModule getRootModule();

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_START) {
            onStart();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_STOP) {
            onStop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        dispatchCreate(getModule());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dispatchDestroy(getModule());
        // The module's runtime class is the unbind key; this runs after dispatchDestroy so the
        // tree is torn down while still bound.
        this.quiManager.unbind(getModule().getClass());
        // Removed last, so no later event from this activity reaches the component after the
        // module work above is done.
        this.activity.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        dispatchPause(getModule());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        dispatchResume(getModule());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        dispatchStart(getModule());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        dispatchStop(getModule());
    }

    /**
     * The first call runs the ModuleInitializer; the value is cast to BaseDetailModule, so
     * anything else stored there throws ClassCastException.
     */
    public final BaseDetailModule getModule() {
        return (BaseDetailModule) this.moduleLazy.getValue();
    }
}
