/*
 * Turns the image element's attributes into a configured SmartImageView. applyProperty casts the
 * view and applies the base properties. It then applies, in order, the mode scale type, an
 * optional colour placeholder, the image request through Lighten and optional rounded corners with
 * a border. resolveImageSrc chooses the URL and is called again at each use, so every step reads
 * the current attribute values.
 */
package com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.element

import X.ElementReporter
import X.ImageDisplayCallback
import X.ImageErrorLogger
import X.ViewUtils
import android.content.Context
import android.view.View
import android.webkit.URLUtil
import com.bytedance.lighten.core.CircleOptions
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.ViewElement
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

/**
 * 图片组件
 *
 * 属性：
 *   1、src: 图片地址
 *   2、active: 是否激活，true时优先展示active-src
 *   3、active-src: 激活状态下的图片地址
 *   4、mode: 图片的ScaleType
 *   5、placeholder: 以#开头时作为背景占位色
 *
 */
class ImageElement : ViewElement<View>() {
    override fun createViewInternal(context: Context): View {
        return SmartImageView(context)
    }

    override fun applyProperty(view: View) {
        // The cast assumes the view came from createViewInternal; any other View type throws
        // ClassCastException.
        val imageView = view as SmartImageView
        super.applyProperty(imageView)

        if (getAttribute("mode") != null) {
            // The mode attribute must already hold a ScaleType object; a value of any other type
            // throws here.
            imageView.setActualImageScaleType(getAttribute("mode") as ScaleType)
        }

        // A missing placeholder becomes the string "null" and is skipped; a colour that fails to
        // parse leaves the background unchanged.
        if (getAttribute("placeholder").toString().startsWith("#")) {
            try {
                imageView.setBackgroundColor(ViewUtils.parseColor(getAttribute("placeholder").toString()))
            } catch (ignored: Exception) {
            }
        }

        // Only a non-empty URL accepted by URLUtil.isValidUrl is requested; otherwise nothing
        // loads and the bad value is logged.
        if (!resolveImageSrc().isNullOrEmpty() && URLUtil.isValidUrl(resolveImageSrc())) {
            try {
                val builder = Lighten.load(resolveImageSrc())
                builder.callerId("diamond_dsl")
                builder.into(imageView)
                builder.display(ImageDisplayCallback(this))
            } catch (e: Exception) {
                // If building the request throws, the failure is reported with the URL and
                // message. The placeholder colour is then applied again, falling back to 0 when
                // parsing fails.
                ElementReporter.report(10, "load_image_failed", null,
                        "url: {${resolveImageSrc()}}, message: {${e.message}}", null)
                if (getAttribute("placeholder").toString().startsWith("#")) {
                    val color = try {
                        ViewUtils.parseColor(getAttribute("placeholder").toString())
                    } catch (ignored: Exception) {
                        0
                    }
                    imageView.setBackgroundColor(color)
                }
            }
        } else {
            CrashlyticsWrapper.log("DiamondDSL", "image src is null or invalid")
            ImageErrorLogger.log("invalid image src ${resolveImageSrc()}")
        }
        val radius = mBorderRadius
        // Corner rounding is set only when a border radius exists. Border colour and width are
        // optional, and an unparsable colour becomes 0.
        if (radius != null) {
            val borderRadius = radius.toFloat()
            val circleOptions = CircleOptions.Builder()
                    .cornersRadius(borderRadius)
            mBorderColor?.let {
                val color = try {
                    ViewUtils.parseColor(it)
                } catch (e: Exception) {
                    0
                }
                circleOptions.borderColor(color)
            }
            mBorderWidth?.let {
                circleOptions.borderWidth(it.toFloat())
            }
            imageView.setCircleOptions(circleOptions.build())
        }
    }

    fun resolveImageSrc(): String? {
        // When active is true, active-src is returned even if it is absent, with no fallback to
        // src. For example, active=true without active-src yields null, so applyProperty logs an
        // invalid src.
        val active = getAttribute("active") as Boolean?
        if (active != null && active) {
            return getAttribute("active-src") as String?
        }
        return getAttribute("src") as String?
    }
}
