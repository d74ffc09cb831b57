/*
 * Callbacks for a live preview holder: create, bind, start/stop preview, unbind, destroy.
 */
package com.ss.android.ugc.aweme.feed.preview;

public interface ILivePreviewHolderExtend {
    void stopPreview();

    void onCreate();

    void onDestroy();

    void startPreview();

    void unBind();

    void bind();
}
