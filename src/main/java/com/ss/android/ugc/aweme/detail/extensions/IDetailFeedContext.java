package com.ss.android.ugc.aweme.detail.extensions;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** What a detail feed page's components share: the page fragment, its activity and its params. */
public interface IDetailFeedContext<T> {
    Fragment getDetailPageFragment();

    FragmentActivity getActivity();

    Context getContext();

    T getFeedParam();
}
