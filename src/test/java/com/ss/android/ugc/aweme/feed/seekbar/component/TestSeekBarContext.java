/*
 * Plays the three context roles the seek bar components ask for in one object, returning itself as
 * data and view context. A test sets progress, dragging, data, blocked and root on its fields, and
 * a component built with it reads them back through the interfaces.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component;

import androidx.lifecycle.LifecycleOwner;

import com.ss.android.ugc.aweme.pro.seekbar.viewmodel.ProSeekBarViewModel;

import X.ProSeekBarState;
import X.SeekBarDataContext;

/** The seek bar's context as a bar on the given screen would hand it to its components. */
class TestSeekBarContext implements common.ProSeekBarContext, SeekBarDataContext, X.SeekBarViewContext {
    final ProSeekBarState state = new ProSeekBarState();
    final ProSeekBarViewModel viewModel = new ProSeekBarViewModel();
    final LifecycleOwner owner;
    boolean blocked;
    /**
     * Null until a test assigns it, so getData answers null for a fresh context.
     */
    X.MediaData data;
    android.view.View root;

    TestSeekBarContext(LifecycleOwner owner) { this.owner = owner; }

    public ProSeekBarState getSeekBarState() { return state; }
    public LifecycleOwner getLifecycleOwner() { return owner; }
    public SeekBarDataContext getDataContext() { return this; }
    public ProSeekBarViewModel getViewModel() { return viewModel; }
    public boolean isBlocked() { return blocked; }
    public X.MediaData getData() { return data; }
    public X.SeekBarViewContext getViewContext() { return this; }
    public android.view.View getRootView() { return root; }
}
