/*
 * Callbacks for the launch-info request, its success or failure, and completion with a status.
 */
package com.ss.android.ugc.flow.api;

public interface OpenListener {
    void onCompleted(int status);

    void onLaunchInfoFailure(long code, String message);

    void onLaunchInfoRequested();

    void onLaunchInfoSuccess();
}
