/*
 * Describes the image shown for a promoted item: a cover, a mask hint, icons, a bottom banner, a
 * border and two atmosphere overlays, each read by Gson from its JSON key. Getters return the
 * fields directly. A few setters let code replace the cover, the icon list and the atmospheres
 * after parsing.
 */
package com.bytedance.android.ec.model.response;

import X.ECHotAtmosphere;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PromotionImage {

    @SerializedName("cover")
    public String cover;

    @SerializedName("mask_hint")
    public String maskHint;

    @SerializedName("icons")
    public List<PromotionIcon> icons;

    @SerializedName("bottom_banner")
    public PromotionImageBottomBanner bottomBanner;

    /**
     * A boxed Boolean, so null means the key was absent; callers must tell that apart from false
     * before unboxing.
     */
    @SerializedName("show_hot_atmosphere")
    public Boolean showHotAtmosphere;

    @SerializedName("hot_atmosphere")
    public ECHotAtmosphere hotAtmosphere;

    @SerializedName("auction_atmosphere")
    public ECAuctionAtmosphere auctionAtmosphere;

    @SerializedName("border_url")
    public String borderUrl;

    public final String getCover() {
        return this.cover;
    }

    public final String getMaskHint() {
        return this.maskHint;
    }

    public final List<PromotionIcon> getIcons() {
        return this.icons;
    }

    public final PromotionImageBottomBanner getBottomBanner() {
        return this.bottomBanner;
    }

    public final ECHotAtmosphere getHotAtmosphere() {
        return this.hotAtmosphere;
    }

    public final ECAuctionAtmosphere getAuctionAtmosphere() {
        return this.auctionAtmosphere;
    }

    public final Boolean getShowHotAtmosphere() {
        return this.showHotAtmosphere;
    }

    public final String getBorderURL() {
        return this.borderUrl;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * getIcons.
     */
    public final void setIcons(List<PromotionIcon> list) {
        this.icons = list;
    }

    public final void setCover(String str) {
        this.cover = str;
    }

    public final void setAuctionAtmosphere(ECAuctionAtmosphere eCAuctionAtmosphere) {
        this.auctionAtmosphere = eCAuctionAtmosphere;
    }

    public final void setHotAtmosphere(ECHotAtmosphere eCHotAtmosphere) {
        this.hotAtmosphere = eCHotAtmosphere;
    }
}
