/*
 * Supplies Lottie image assets by reading their bytes from the resource's file provider and
 * decoding them into bitmaps. The path is the resource's basePath, a file separator, and the
 * asset's file name. The async path reports the result through the callback: success with a
 * bitmap, or failure when decoding gives null or anything throws. The sync path returns the
 * bitmap, or null on a null asset or a failure. Both paths log failures with the asset's file name
 * under the tag "NearbyLottiePrepare".
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.utils;

import X.ImageFetchCallback;
import X.ImageFetchCallbackBase;
import X.LottieResourceInfo;
import X.ViewUtils2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegateAsync;
import com.airbnb.lottie.LottieImageAsset;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;

import java.io.File;

public final class NearbyLottiePrepareHelper$initLottieResource$1$1 implements ImageAssetDelegateAsync {
    public final Context context;
    public final LottieResourceInfo lottieResource;

    public NearbyLottiePrepareHelper$initLottieResource$1$1(Context context, LottieResourceInfo lottieResourceInfo) {
        this.context = context;
        this.lottieResource = lottieResourceInfo;
    }

    @Override
    public final void fetchBitmapAsync(LottieImageAsset lottieImageAsset, ImageFetchCallbackBase<Bitmap> imageFetchCallbackBase) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The decode options mark the image as being at the device screen's densityDpi, with
        // scaling allowed.
        options.inScaled = true;
        options.inDensity = this.context.getResources().getDisplayMetrics().densityDpi;
        try {
            // Example: basePath "/data/lottie" and asset file "img_0.png" read
            // "/data/lottie/img_0.png". A null decode result goes to onFailed rather than to
            // onSuccess.
            Bitmap bitmap = ViewUtils2.decodeBitmap(this.lottieResource.fileProvider.readBytes(StringBuilderCache.release(StringBuilderCache.get().append(this.lottieResource.basePath).append(File.separator).append(lottieImageAsset.getFileName()))), options);
            if (bitmap != null) {
                ((ImageFetchCallback) imageFetchCallbackBase).onSuccess(bitmap);
            } else {
                ((ImageFetchCallback) imageFetchCallbackBase).onFailed();
            }
        } catch (Exception unused) {
            // A read or decode exception is logged and turned into onFailed; it does not reach the
            // caller.
            CrashlyticsWrapper.log("NearbyLottiePrepare", StringBuilderCache.release(StringBuilderCache.get().append("get lottie image res failed: ").append(lottieImageAsset.getFileName())));
            ((ImageFetchCallback) imageFetchCallbackBase).onFailed();
        }
    }

    @Override
    public final Bitmap fetchBitmap(LottieImageAsset lottieImageAsset) {
        // A null asset returns null before any file is read.
        if (lottieImageAsset == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = true;
        options.inDensity = this.context.getResources().getDisplayMetrics().densityDpi;
        try {
            return ViewUtils2.decodeBitmap(this.lottieResource.fileProvider.readBytes(StringBuilderCache.release(StringBuilderCache.get().append(this.lottieResource.basePath).append(File.separator).append(lottieImageAsset.getFileName()))), options);
        } catch (Exception unused) {
            CrashlyticsWrapper.log("NearbyLottiePrepare", StringBuilderCache.release(StringBuilderCache.get().append("get lottie image res failed: ").append(lottieImageAsset.getFileName())));
            // A failure looks the same to the caller as a failed decode: both give null.
            return null;
        }
    }
}
