/*
 * The app's Kiwi UI framework: its presenter context:
 * the view's context, its activity, the hosting fragment and the UI manager.
 */
package com.ss.android.ugc.aweme.kiwi.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModelOwner;

public class QContext {
    public final Context context;
    public final QUIManager uiManager;
    public Fragment fragment;

    public QContext(Context context, QUIManager uiManager) {
        this.context = context;
        this.uiManager = uiManager;
        this.fragment = uiManager == null ? null : uiManager.getFragment();
    }

    public Context context() {
        return context;
    }

    /** The FragmentActivity the context belongs to (Kiwi UIs are hosted in fragments of one); null for any other context. */
    public androidx.fragment.app.FragmentActivity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof androidx.fragment.app.FragmentActivity) {
                return (androidx.fragment.app.FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The fragment's view lifecycle when a fragment with a view hosts the UI, else the activity. */
    public LifecycleOwner lifecycleOwner() {
        if (fragment != null && fragment.getView() != null) {
            return fragment.getViewLifecycleOwner();
        }
        Activity activity = activity();
        return activity instanceof LifecycleOwner ? (LifecycleOwner) activity : fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public QUIManager getUiManager() {
        return uiManager;
    }

    /**
     * The view model of that class in the hosting fragment's store, else the activity's, made on
     * first use; each call asks the store again.
     */
    public <T extends ViewModel> T obtainViewModel(Class<T> clazz) {
        ViewModelStoreOwner owner = fragment;
        if (owner == null) {
            Activity activity = activity();
            if (activity instanceof ViewModelStoreOwner) {
                owner = (ViewModelStoreOwner) activity;
            }
        }
        if (owner == null) {
            throw new IllegalStateException("no fragment or activity holds the view models");
        }
        // Made by their no-argument constructors: the Kiwi view models keep no saved state.
        return new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.NewInstanceFactory()).get(clazz);
    }

    /**
     * The view model of that class in the hosting fragment's store, made by the fragment's own
     * factory when it hands one out (QViewModelOwner), so it is the one the fragment itself got;
     * else as obtainViewModel.
     */
    public <T extends ViewModel> T viewModel(Class<T> clazz) {
        if (fragment instanceof QViewModelOwner) {
            return new ViewModelProvider(fragment, ((QViewModelOwner) fragment).getFactory()).get(clazz);
        }
        return obtainViewModel(clazz);
    }

    /** The view model of that class in the given fragment's store, made on first use. */
    public static <T extends ViewModel> T getViewModel(Class<T> clazz, Fragment owner) {
        return new ViewModelProvider(owner).get(clazz);
    }

    public <T extends ViewModel> T getViewModel(Class<T> clazz) {
        return obtainViewModel(clazz);
    }

    /** The view model of that class in the given fragment's store, as getVM. */
    public <T extends ViewModel> T vmOfFragment(Class<T> clazz, Fragment owner) {
        return getVM(clazz, owner);
    }

    /** The view model of that class in the given fragment's store (made on first use), else as obtainViewModel. */
    public <T extends ViewModel> T getVM(Class<T> clazz, Fragment owner) {
        if (owner == null) {
            return obtainViewModel(clazz);
        }
        return new ViewModelProvider(owner).get(clazz);
    }
}
