package com.ss.android.ugc.aweme.base.activity;

/** A screen that hands the results of the activities it started to one listener (the last one set). */
public interface IActivityResult {
    void setActivityResultListener(ActivityResultListener listener);
}
