/*
 * Carries the options for a media-choosing request. The constructor fixes the core options as
 * final fields, while the crop flag and ratios, needBase64Data and the two extra-option flags are
 * plain mutable fields assigned afterwards. Getters cover most values; chooseOption, chooseExtra,
 * extraOption and secondExtraOption are read only through their public fields.
 */
package com.bytedance.sdk.xbridge.cn.runtime.model;

import X.MediaChooseExtra;
import X.MediaChooseOption;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class XChooseMediaParams {
    /**
     * The constructor does not set these, so they stay false or 0 until a caller assigns them. A
     * consumer that reads the ratios after setting only needCut gets 0 by 0.
     */
    public boolean needCut;
    public int cropRatioWidth;
    public int cropRatioHeight;
    public boolean needBase64Data;
    public boolean extraOption;
    public boolean secondExtraOption;
    public final List<String> mediaTypes;
    public final String sourceType;
    public final int maxCount;
    /**
     * These are boxed Booleans, unlike needBinaryData, so null is possible and differs from false;
     * reading them into a primitive boolean without a null check throws.
     */
    public final Boolean compressImage;
    public final Boolean saveToPhotoAlbum;
    public final String cameraType;
    public final boolean needBinaryData;
    public final int compressWidth;
    public final int compressHeight;
    public final MediaChooseOption chooseOption;
    public final MediaChooseExtra chooseExtra;

    public final String getCameraType() {
        return this.cameraType;
    }

    public final int getCompressHeight() {
        return this.compressHeight;
    }

    public final Boolean getCompressImage() {
        return this.compressImage;
    }

    public final int getCompressWidth() {
        return this.compressWidth;
    }

    public final int getCropRatioHeight() {
        return this.cropRatioHeight;
    }

    public final int getCropRatioWidth() {
        return this.cropRatioWidth;
    }

    public final int getMaxCount() {
        return this.maxCount;
    }

    public final List<String> getMediaTypes() {
        return this.mediaTypes;
    }

    public final boolean getNeedBase64Data() {
        return this.needBase64Data;
    }

    public final boolean getNeedBinaryData() {
        return this.needBinaryData;
    }

    public final Boolean getSaveToPhotoAlbum() {
        return this.saveToPhotoAlbum;
    }

    public final String getSourceType() {
        return this.sourceType;
    }

    public final boolean isNeedCut() {
        return this.needCut;
    }

    /**
     * Only str (stored as sourceType) and str2 (stored as cameraType) are passed to
     * CheckNpeV2.throwNpe2. The list, Booleans and option objects are stored as given, and the
     * list reference is kept as is, so later changes to that list show through getMediaTypes.
     */
    public XChooseMediaParams(List<String> list, String str, int i, Boolean bool, Boolean bool2, String str2, boolean z, int i2, int i3, MediaChooseOption mediaChooseOption, MediaChooseExtra mediaChooseExtra) {
        CheckNpeV2.throwNpe2(str, str2, 0, 0);
        this.mediaTypes = list;
        this.sourceType = str;
        this.maxCount = i;
        this.compressImage = bool;
        this.saveToPhotoAlbum = bool2;
        this.cameraType = str2;
        this.needBinaryData = z;
        this.compressWidth = i2;
        this.compressHeight = i3;
        this.chooseOption = mediaChooseOption;
        this.chooseExtra = mediaChooseExtra;
    }
}
