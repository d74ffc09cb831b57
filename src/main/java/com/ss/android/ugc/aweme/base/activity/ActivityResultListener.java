package com.ss.android.ugc.aweme.base.activity;

import android.content.Intent;

/** Hears the result of an activity that a screen started for a result. */
public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
