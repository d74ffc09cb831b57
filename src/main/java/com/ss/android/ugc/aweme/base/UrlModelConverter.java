package com.ss.android.ugc.aweme.base;

import com.ss.android.ugc.aweme.base.model.UrlModel;

/** Turns the API's image model into the image loader's; null stays null. */
public final class UrlModelConverter {
    private UrlModelConverter() {
    }

    public static ImageUrlModel convert(UrlModel model) {
        if (model == null) {
            return null;
        }
        return new ImageUrlModel(model.getUri(), model.getUrlList());
    }
}
