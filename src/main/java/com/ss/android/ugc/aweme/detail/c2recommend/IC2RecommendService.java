package com.ss.android.ugc.aweme.detail.c2recommend;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The C2 recommend page: the activity and fragment classes that show it, or null where none does. */
public interface IC2RecommendService {
    Class<? extends FragmentActivity> getActivityClass();

    Class<? extends Fragment> getFragmentClass();
}
