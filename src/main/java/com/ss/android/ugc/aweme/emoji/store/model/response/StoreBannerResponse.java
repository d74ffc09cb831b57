/*
 * Holds the banner list that Gson reads from the "url_infos" key of a store banner response.
 * Callers read it through getBanners, and it is null if the key is absent.
 */
package com.ss.android.ugc.aweme.emoji.store.model.response;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.emoji.store.model.StoreBanner;

import java.util.List;

public final class StoreBannerResponse {
    @SerializedName("url_infos")
    public List<StoreBanner> banners;

    public final List<StoreBanner> getBanners() {
        return this.banners;
    }
}
