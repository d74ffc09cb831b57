/*
 * Binds one page of a POI detail card banner. onBind shows a placeholder text, fills the image
 * with a background color, and sets a vertical alpha gradient from two parsed float lists. It then
 * starts an asynchronous bitmap load: success hides the placeholder and swaps in the image, while
 * failure is only logged. onSelect passes the configured interval to delayPlayDone. Both child
 * views are looked up once in the constructor, and every use checks them for null.
 */
package com.ss.android.ugc.aweme.poi.nearby.adapter;

import X.BannerConfig;
import X.BannerImageFactory;
import X.FloatListParser;
import X.ImageCacheKey;
import X.PoiBannerData;
import X.ViewUtils2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bytedance.dux.banner.BannerData;
import com.bytedance.dux.banner.BannerViewHolder;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.base.utils.ResUtils;
import com.ss.android.ugc.aweme.feed.card.MobImageLoadListener;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.poi.widget.PoiGradientAlphaImageView;
import com.ss.android.ugc.aweme.profile.FunctoolsKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.List;

public final class PoiDetailCardBannerViewHolder extends BannerViewHolder {
    /**
     * Draws a color or bitmap under a vertical alpha gradient whose coordinates and alphas onBind
     * sets directly.
     */
    public final PoiGradientAlphaImageView gradientImage;
    /**
     * Stays visible until a bitmap with a nonzero size arrives.
     */
    public final DmtTextView placeholderText;

    @Override
    public void onSelect() {
        super.onSelect();
        BannerConfig bannerConfig = this.config;
        // With no banner config, 5000 ms is passed instead.
        delayPlayDone(bannerConfig != null ? bannerConfig.getAutoSwitchIntervalMs() : 5000);
    }

    public PoiDetailCardBannerViewHolder(View view) {
        super(view);
        CheckNpeV2.throwNpe1(view, 0);
        this.gradientImage = (PoiGradientAlphaImageView) ViewUtils2.findViewById(R.id.h23, view);
        this.placeholderText = (DmtTextView) ViewUtils2.findViewById(2131380231, view);
    }

    @Override
    public void onBind(BannerData bannerData) {
        Context context;
        CheckNpeV2.throwNpe1(bannerData, 0);
        // Data of any other BannerData type is ignored, leaving the views as the previous bind
        // left them.
        if (bannerData instanceof PoiBannerData) {
            PoiBannerData poiBannerData = (PoiBannerData) bannerData;
            if (poiBannerData != null) {
                // Made VISIBLE (0) on every bind because an earlier successful load on this
                // recycled holder may have hidden it.
                View view = this.placeholderText;
                if (view != null) {
                    view.setVisibility(0);
                }
                // The color fills the image view until a loaded bitmap replaces it; with no color,
                // the previous drawable stays.
                Integer num = poiBannerData.backgroundColor;
                if (num != null) {
                    int intValue = num.intValue();
                    PoiGradientAlphaImageView poiGradientAlphaImageView = this.gradientImage;
                    if (poiGradientAlphaImageView != null) {
                        poiGradientAlphaImageView.setImageDrawable(new ColorDrawable(intValue));
                    }
                }
                List<String> list = poiBannerData.gradientValues;
                // Index 0 holds the gradient's vertical positions and index 1 its alpha values;
                // any further entries are not read.
                if (list != null && list.size() >= 2) {
                    // Each entry holds a pair of floats; anything shorter is ignored.
                    String first = list.get(0);
                    List<Float> positions = first != null ? FloatListParser.parse(first) : null;
                    // If either list has fewer than two floats, the whole gradient update is
                    // skipped, since the positions and alphas are only applied together.
                    if (positions == null || positions.isEmpty() || positions.size() < 2) {
                        positions = null;
                    }
                    String second = list.get(1);
                    List<Float> alphas = second != null ? FloatListParser.parse(second) : null;
                    if (alphas == null || alphas.isEmpty() || alphas.size() < 2) {
                        alphas = null;
                    }
                    if (positions != null && alphas != null) {
                        PoiGradientAlphaImageView poiGradientAlphaImageView2 = this.gradientImage;
                        if (poiGradientAlphaImageView2 != null) {
                            // Only the first two values are used. For example, positions 0.0 and
                            // 0.6 give a gradient from startY 0.0 to endY 0.6, with both x values
                            // fixed at 0 so it runs straight down.
                            float startY = positions.get(0).floatValue();
                            float endY = positions.get(1).floatValue();
                            poiGradientAlphaImageView2.startX = 0.0f;
                            poiGradientAlphaImageView2.startY = startY;
                            poiGradientAlphaImageView2.endX = 0.0f;
                            poiGradientAlphaImageView2.endY = endY;
                            // The shader built for the old values is dropped and a redraw is
                            // requested so the new coordinates are drawn.
                            poiGradientAlphaImageView2.cachedShader = null;
                            poiGradientAlphaImageView2.invalidate();
                        }
                        PoiGradientAlphaImageView poiGradientAlphaImageView3 = this.gradientImage;
                        if (poiGradientAlphaImageView3 != null) {
                            float startAlpha = alphas.get(0).floatValue();
                            float endAlpha = alphas.get(1).floatValue();
                            poiGradientAlphaImageView3.startAlpha = startAlpha;
                            poiGradientAlphaImageView3.endAlpha = endAlpha;
                            poiGradientAlphaImageView3.cachedShader = null;
                            poiGradientAlphaImageView3.invalidate();
                        }
                    }
                }
                UrlModel urlModel = poiBannerData.imageUrl;
                // The cache key pairs the banner's image key with the URL's uri, or null without a
                // URL model, and is handed to the load listener.
                ImageCacheKey cacheKey = BannerImageFactory.createCacheKey(poiBannerData.imageKey, urlModel != null ? urlModel.uri : null);
                LightenImageRequestBuilder load = Lighten.load(UrlModelConverter.convert(poiBannerData.imageUrl));
                // The request is tied to the image view's context; with no image view, a null
                // context is passed.
                View view2 = this.gradientImage;
                if (view2 == null) {
                    context = null;
                } else {
                    context = view2.getContext();
                }
                load.with(context);
                load.loadBitmap(new MobImageLoadListener(cacheKey) {
                    // On failure the placeholder and any background color stay as they are; only a
                    // log line carrying the throwable's message, or null, is written.
                    @Override
                    public final void onFailed(Throwable th) {
                        super.onFailed(th);
                        FunctoolsKt.getTag(this);
                        StringBuilder messageBuilder = StringBuilderCache.get();
                        messageBuilder.append("load  background image failed: ");
                        messageBuilder.append(th == null ? null : th.getMessage());
                        StringBuilderCache.release(messageBuilder);
                        StringBuilder logBuilder = StringBuilderCache.get();
                        logBuilder.append("load background image failed: ");
                        logBuilder.append(th == null ? null : th.getMessage());
                        // StringBuilderCache.release returns the built string, which becomes the
                        // log message.
                        CrashlyticsWrapper.log(5, FunctoolsKt.getTag(this), StringBuilderCache.release(logBuilder));
                    }

                    @Override
                    public final void onCompleted(Bitmap bitmap) {
                        super.onCompleted(bitmap);
                        // A null bitmap, or one with zero width or height, is treated like no
                        // image, so the placeholder and current drawable stay.
                        if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
                            View view3 = PoiDetailCardBannerViewHolder.this.placeholderText;
                            if (view3 != null) {
                                // GONE (8) removes the placeholder from layout once a real image
                                // is ready.
                                view3.setVisibility(8);
                            }
                            PoiGradientAlphaImageView poiGradientAlphaImageView4 = PoiDetailCardBannerViewHolder.this.gradientImage;
                            if (poiGradientAlphaImageView4 != null) {
                                // Passing Resources gives the BitmapDrawable the display density
                                // used for scaling.
                                poiGradientAlphaImageView4.setImageDrawable(new BitmapDrawable(ResUtils.getResources(), bitmap));
                            }
                            CrashlyticsWrapper.log(4, FunctoolsKt.getTag(this), "load background image successfully");
                        }
                    }
                });
            }
        }
    }
}
