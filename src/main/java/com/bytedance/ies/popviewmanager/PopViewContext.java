package com.bytedance.ies.popviewmanager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.LifecycleOwner;

/**
 * What a pop view task gets to show itself with: the activity on top and the lifecycle owner that
 * bounds the pop view.
 */
public final class PopViewContext {
    public final FragmentActivity activity;
    public final LifecycleOwner owner;

    public PopViewContext(FragmentActivity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    public static PopViewContext build(FragmentActivity activity, LifecycleOwner owner) {
        return new PopViewContext(activity, owner);
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    /** The application context of the pop view's activity. */
    public Context getAppContext() {
        return activity.getApplicationContext();
    }

    /** The fragment that bounds the pop view, when the owner is one. */
    public Fragment getFragment() {
        return owner instanceof Fragment ? (Fragment) owner : null;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }
}
