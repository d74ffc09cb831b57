package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import androidx.fragment.app.Fragment;

/** The fragment of one feed item; its presenters and components share its view model. */
public class FeedItemFragment extends Fragment {
}
