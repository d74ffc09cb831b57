package com.ss.android.ugc.aweme.compliance.protection.timelock.ui.fragment;

import androidx.fragment.app.Fragment;

/** The time-lock page that explains the daily time limit and offers its durations. */
public class TimeLockAboutFragmentV2 extends Fragment {
    /** The daily durations that the page offers. */
    public static final class DurationTime {
    }
}
