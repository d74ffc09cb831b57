/*
 * The app's Kiwi UI framework: a presenter that belongs to a fragment (the one its UI manager was
 * initialised with), for models of type T.
 */
package com.ss.android.ugc.aweme.kiwi.presenter;

import androidx.fragment.app.Fragment;
import com.ss.android.ugc.aweme.kiwi.model.QModel;

public abstract class QFragmentPresenter<T extends QModel> extends QPresenter {
    private final Fragment fragment;

    public QFragmentPresenter(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
