package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.widget;

import X.AwemeBundle;
import X.ComponentBinder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * One part of the guest-mode video item (avatar, digg, comment, share, music, title, desc, warning,
 * player, seek bar): it holds its part of the item's view and the fragment that shows the item, and
 * each bind hands it the item. The parts come from several versions and name their hooks
 * differently; a bind runs them all, in this order: the once-per-component hooks that take the
 * fragment (attach, observe), then the view hooks (init, bind views), then the bind hooks.
 */
public abstract class BaseComponent implements ComponentBinder {
    public final View rootView;
    public final View itemView;
    public final Fragment fragment;
    /** Posts the view work of a bind to the main thread (the same handler under both names). */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler mainHandler = handler;
    /** The item bound last (null before the first bind). */
    public Aweme mAweme;
    /**
     * The item view's state that the parts share: its play state (2 playing, 3 paused, 0 stopped).
     * The holder hands its player part's to every part.
     */
    public FeedViewHolderVM feedViewHolderVM = new FeedViewHolderVM();
    private boolean attached;

    public BaseComponent(View view, Fragment fragment) {
        this.rootView = view;
        this.itemView = view;
        this.fragment = fragment;
    }

    public Aweme getAweme() {
        return mAweme;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    @Override
    public void bind(AwemeBundle bundle) {
        mAweme = bundle.getAweme();
        if (!attached) {
            attached = true;
            onAttach(fragment);
            onAttachFragment(fragment);
            bindFragment(fragment);
            observeState(fragment);
        }
        initViews();
        onInitView();
        bindViews();
        bind();
        onBind();
        updateWarningView();
    }

    public void onAttach(Fragment fragment) {
    }

    public void onAttachFragment(Fragment fragment) {
    }

    public void bindFragment(Fragment fragment) {
    }

    public void observeState(Fragment fragment) {
    }

    public void initViews() {
    }

    public void onInitView() {
    }

    public void bindViews() {
    }

    public void bind() {
    }

    public void onBind() {
    }

    public void updateWarningView() {
    }

    public void unbind() {
    }

    public void onUnbind() {
    }

    public void onShow() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onRelease() {
    }

    public void onRecycle() {
    }

    public void onDestroy() {
    }

    public void onDestroyView() {
    }
}
