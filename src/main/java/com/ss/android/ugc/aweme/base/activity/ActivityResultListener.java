package com.ss.android.ugc.aweme.base.activity;

import android.content.Intent;

/** Hears the results of the activities that its screen started for a result. */
public interface ActivityResultListener {
    /** Whether the listener took the result (screens that hand it on may ignore the answer). */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
