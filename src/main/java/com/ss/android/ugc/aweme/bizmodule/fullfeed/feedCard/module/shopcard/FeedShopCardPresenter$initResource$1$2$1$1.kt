/*
 * Supplies bitmaps for the card Lottie animation that ShopCardBgCompositionTask attaches it to.
 * Each asset's file name is resolved through the presenter's resource loader under card_bg/images
 * and decoded at the screen's densityDpi.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.module.shopcard

import X.ViewUtils2

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset

import java.io.File
import java.io.FileNotFoundException

class ShopCardBgImageDelegate(val presenter: FeedShopCardPresenter) : ImageAssetDelegate {
    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        val options = BitmapFactory.Options().apply {
            inScaled = true
            inDensity = presenter.qContext.context().resources.displayMetrics.densityDpi
        }
        return try {
            ViewUtils2.decodeBitmap(presenter.resourceLoader.resolve("/card_bg/images/" + File.separator + asset.fileName), options)
        } catch (e: FileNotFoundException) {
            // A missing file returns null instead of throwing.
            null
        }
    }
}
