package com.ss.android.ugc.aweme.teen.api.constant;

/** The kinds of dialog that the teen-mode dialog monitor tells apart. */
public enum DialogType {
    INTERNAL_ALERT,
    BOTTOM_SHEET,
    CANCELABLE_PROGRESS_DIALOG
}
