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

import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;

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

    public Activity activity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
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
}
