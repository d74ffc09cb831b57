package com.ss.android.ugc.aweme.socialnotice.viewmodel;

import java.util.LinkedHashSet;
import java.util.Set;

/** The interactive notice page's state: the notice ids read on this device. */
public class InteractiveNoticePageFragmentVM {
    public final Set<String> readHistory = new LinkedHashSet<>();
}
