/*
 * Extends the import model with cut-source flags, a music-sync flag and a fast-import error code.
 * Its helpers classify the import from the inherited photo and video counts. Setting either cut
 * flag recomputes the inherited from code, which keeps that code in step with the two flags.
 */
package com.ss.android.ugc.aweme.shortvideo.editmodel;

import com.ss.ugc.aweme.creative.ImportModel;

public final class EditImportModel extends ImportModel {
    public boolean enableMusicSyncMode;
    /**
     * Starts at -1 until setFastImportErrorCode stores a code.
     */
    public int fastImportErrorCode = -1;
    public boolean fromCut;
    public boolean fromMultiCut;

    public EditImportModel() {
        super(null, 0, 0, false, 0, false, null, null, false, false, null, null, false, null, null, 0, false, false, false, null, 1048575, null);
    }

    public final boolean getEnableMusicSyncMode() {
        return this.enableMusicSyncMode;
    }

    public final int getFastImportErrorCode() {
        return this.fastImportErrorCode;
    }

    public final boolean getFromCut() {
        return this.fromCut;
    }

    public final boolean getFromMultiCut() {
        return this.fromMultiCut;
    }

    public final boolean containsPhoto() {
        return getPhotoCount() > 0;
    }

    /**
     * Returns 1 when more than one item is imported in total: 1 video plus 1 photo gives 1, and a
     * single photo gives 0.
     */
    public final int getMobMultiContent() {
        return (getVideoCount() + getPhotoCount() > 1) ? 1 : 0;
    }

    public final boolean isMultiContent() {
        return getMobMultiContent() == 1;
    }

    public final boolean isUploadType() {
        return this.fromCut || this.fromMultiCut;
    }

    /**
     * True only for a fast import that mixes at least one video and at least one photo.
     */
    public final boolean isVideoImageMixFastImport() {
        return getVideoCount() > 0 && getPhotoCount() > 0 && isFastImport();
    }

    /**
     * fromCut wins over fromMultiCut, so both true gives 0, only fromMultiCut gives 1, and neither
     * gives 3.
     */
    public final void setFrom() {
        int i;
        if (this.fromCut) {
            i = 0;
        } else if (this.fromMultiCut) {
            i = 1;
        } else {
            i = 3;
        }
        setFrom(i);
    }

    public final void setEnableMusicSyncMode(boolean enableMusicSyncMode) {
        this.enableMusicSyncMode = enableMusicSyncMode;
    }

    public final void setFastImportErrorCode(int fastImportErrorCode) {
        this.fastImportErrorCode = fastImportErrorCode;
    }

    public final void setFromCut(boolean fromCut) {
        // The sync happens only through these setters; writing the public fields directly leaves
        // the from code stale.
        this.fromCut = fromCut;
        setFrom();
    }

    public final void setFromMultiCut(boolean fromMultiCut) {
        this.fromMultiCut = fromMultiCut;
        setFrom();
    }
}
