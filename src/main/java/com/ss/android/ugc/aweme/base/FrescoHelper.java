package com.ss.android.ugc.aweme.base;

import android.widget.ImageView;

import com.bytedance.lighten.core.Lighten;
import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.util.List;

/** Binds remote images and drawable resources into image views. */
public final class FrescoHelper {
    private FrescoHelper() {
    }

    /** The first url of the model, or null when it has none. */
    public static String getImageUrl(UrlModel model) {
        List<String> urls = model == null ? null : model.getUrlList();
        return urls == null || urls.isEmpty() ? null : urls.get(0);
    }

    /** Shows the (possibly animated) image of [model] in [view]; a missing view or model shows nothing. */
    public static void bindGifImage(ImageView view, UrlModel model) {
        if (view == null || model == null) {
            return;
        }
        bindImage(view, model);
    }

    public static void bindImage(ImageView view, UrlModel model) {
        bindImage(view, getImageUrl(model));
    }

    public static void bindImage(ImageView view, String url) {
        if (view != null) {
            Lighten.load(url).intoImageView(view).display();
        }
    }

    public static void bindDrawableResource(ImageView view, int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }
}
