package com.ss.android.ugc.aweme.base.activity;

import android.os.Bundle;

import com.bytedance.ies.uikit.base.AbsActivity;

/**
 * Base of the app's plain screens: on creation it shows the layout that getLayoutId() names
 * (none when it is 0).
 */
public abstract class AmeBaseActivity extends AbsActivity {
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
    }
}
