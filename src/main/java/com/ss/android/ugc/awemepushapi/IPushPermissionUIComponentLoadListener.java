package com.ss.android.ugc.awemepushapi;

import androidx.fragment.app.DialogFragment;

/** Hears whether a push-permission guide's dialog loaded: the dialog and its data, or why not. */
public interface IPushPermissionUIComponentLoadListener {
    void onLoadSuccess(DialogFragment dialog, IPushPermissionGuideData data);

    void onLoadFailed(FailedType type);
}
