package com.bytedance.ies.uikit.base;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for the maker's UI kit base activity: knows whether it is between onResume and onPause. */
public class AbsActivity extends AppCompatActivity {
    private boolean active;

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    public boolean isActive() {
        return active;
    }
}
