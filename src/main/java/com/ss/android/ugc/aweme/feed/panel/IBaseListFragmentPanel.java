package com.ss.android.ugc.aweme.feed.panel;

import androidx.fragment.app.Fragment;

/** A feed page's list panel, as its components see it: the fragment that holds it. */
public interface IBaseListFragmentPanel {
    Fragment getFragment();
}
