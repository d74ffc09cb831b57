/*
 * The app's Kiwi UI framework: a presenter that belongs to a fragment (the one its UI manager was
 * initialised with).
 */
package com.ss.android.ugc.aweme.kiwi.presenter;

import androidx.fragment.app.Fragment;

public abstract class QFragmentPresenter extends QPresenter {
    private final Fragment fragment;

    public QFragmentPresenter(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
