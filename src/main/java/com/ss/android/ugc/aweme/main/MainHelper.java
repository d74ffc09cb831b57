package com.ss.android.ugc.aweme.main;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.lego.Lego;

/**
 * The main page's helper: it commits the image cache clean-up for boot finish.
 */
public class MainHelper extends BaseMainHelper {
    public MainHelper(FragmentActivity activity) {
        super(activity);
        Lego.transaction().add(new ClearCacheTask()).commit();
    }
}
