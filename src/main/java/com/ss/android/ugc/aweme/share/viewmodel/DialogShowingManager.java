package com.ss.android.ugc.aweme.share.viewmodel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

/** An activity's record of the dialogs and panels that show over it: one per activity. */
public class DialogShowingManager extends ViewModel {

    /** The activity's manager (made on first use), or null without an activity. */
    public static DialogShowingManager getInstance(FragmentActivity activity) {
        if (activity == null) {
            return null;
        }
        return ViewModelProviders.of(activity).get(DialogShowingManager.class);
    }
}
