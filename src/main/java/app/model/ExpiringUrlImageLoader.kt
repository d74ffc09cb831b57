/*
 * Image-load callback for a circular icon that shows a default merchant icon when loading fails.
 * If the signed URL has already expired, it retries once with "-sign" removed. The retry URL is
 * stored on the shared HomeTopAreaModel, which blocks any further retry for that model.
 */
package app.model

import android.graphics.Bitmap
import android.net.Uri
import com.android.ttcjpaysdk.thirdparty.view.CJPayCircularImageView

class ExpiringUrlImageLoader(
    val imageView: CJPayCircularImageView,
    val topArea: HomeTopAreaModel,
    val url: String
) : ImageLoadCallback {
    override fun showPlaceholder() {
        imageView.setImageResource(R.drawable.icon_cj_merchant_default)
        // Retry once without the "-sign" part when the signed url has expired
        if (topArea.retryIconUrl.isEmpty() && url != topArea.retryIconUrl && url.contains("-sign")) {
            try {
                // x-expires is compared in seconds. With x-expires=100 and a current time of 200
                // s, the URL counts as expired and is retried. A missing or non-numeric value, or
                // a future time, stops here.
                val expires = Uri.parse(url).getQueryParameter("x-expires") ?: return
                val expireTime = expires.toLongOrNull()
                if (expireTime == null || expireTime >= System.currentTimeMillis() / 1000) {
                    return
                }
            } catch (e: Exception) {
                ExceptionHandler.logException("CJUnifyPayHomePageTopAreaModule#isUrlExpired", e)
                CJPayLogger.e("UnifyHomeTopArea", "isUrlExpired error: ${e.message}")
                return
            }
            // Only the first "-sign" occurrence is removed.
            val unsignedUrl = url.replaceFirst("-sign", "")
            topArea.retryIconUrl = unsignedUrl
            // The new loader carries the unsigned URL and retryIconUrl is now set, so if this load
            // also fails it only shows the placeholder.
            CJPayImageLoader.getInstance().loadImage(unsignedUrl, ExpiringUrlImageLoader(imageView, topArea, unsignedUrl))
        }
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            // A null bitmap takes the failure path, including the expiry retry.
            showPlaceholder()
        }
    }
}
