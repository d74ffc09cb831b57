/*
 * Immutable description of a loaded bitmap: its source, memory and file size, and pixel
 * resolution. Equality, hashing and toString all read the same values() array, so two instances
 * match exactly when those six values match.
 */
package com.bytedance.caijing.sdk.infra.base.api.fresco;

import android.graphics.Bitmap;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class ImageMeta {
    public final Bitmap bitmap;
    public final int fileSize;
    public final int from;
    public final int memorySize;
    public final int resolutionHeight;
    public final int resolutionWidth;

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int getFileSize() {
        return this.fileSize;
    }

    public final int getFrom() {
        return this.from;
    }

    public final int getMemorySize() {
        return this.memorySize;
    }

    public final int getResolutionHeight() {
        return this.resolutionHeight;
    }

    public final int getResolutionWidth() {
        return this.resolutionWidth;
    }

    public ImageMeta(Bitmap bitmap, int from, int memorySize, int resolutionWidth, int resolutionHeight) {
        CheckNpeV2.throwNpe1(bitmap, 0);
        this.bitmap = bitmap;
        this.from = from;
        // This constructor never takes a file size, so fileSize is always 0 here.
        this.fileSize = 0;
        this.memorySize = memorySize;
        this.resolutionWidth = resolutionWidth;
        this.resolutionHeight = resolutionHeight;
    }

    /**
     * Fixed order bitmap, from, fileSize, memorySize, width, height; any field left out of this
     * array is ignored by equals, hashCode and toString.
     */
    public final Object[] values() {
        return new Object[]{this.bitmap, this.from, this.fileSize, this.memorySize, this.resolutionWidth, this.resolutionHeight};
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference short-circuits to true; otherwise the other object must be an ImageMeta
        // whose values() array compares equal.
        if (this != obj) {
            return (obj instanceof ImageMeta) && CheckNpe.checkEqual(((ImageMeta) obj).values(), values());
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs array, so the hash covers the six values, not the
        // array's identity.
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        // The six placeholders take the values() entries in order, for example
        // "ImageMeta:bitmap,1,0,2048,64,64".
        return CheckNpe.toStringFormat("ImageMeta:%s,%s,%s,%s,%s,%s", values());
    }
}
