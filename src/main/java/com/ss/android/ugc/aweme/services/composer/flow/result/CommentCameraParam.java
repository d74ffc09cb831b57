/*
 * Immutable parameter bundle passed through the composer as ComposerPassData. The only constructor
 * sets an empty tip name and entry source and enables the album camera.
 */
package com.ss.android.ugc.aweme.services.composer.flow.result;

import com.ss.android.ugc.aweme.services.composer.common.ComposerPassData;

public final class CommentCameraParam implements ComposerPassData {
    public final String cmtTipsName;
    public final String enterFrom;
    public final boolean enableAlbumCamera;

    public final String getCmtTipsName() {
        return this.cmtTipsName;
    }

    public final boolean getEnableAlbumCamera() {
        return this.enableAlbumCamera;
    }

    public CommentCameraParam() {
        this.cmtTipsName = "";
        this.enterFrom = "";
        this.enableAlbumCamera = true;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    /**
     * Always returns null, so callers must null-check before unboxing to boolean, or a
     * NullPointerException is thrown.
     */
    public final Boolean isLivePhotoEnable() {
        return null;
    }
}
