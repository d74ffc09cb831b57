/*
 * Mutable holder for a promotion list's client-side state, read and written through plain getters
 * and setters. None of its fields carry @SerializedName. It holds a bottom dynamic region, a list
 * config and level state, a pop-card content, a card guide and several flags.
 */
package com.bytedance.android.ec.model.promotion;

import X.PromotionCardGuide;

import com.bytedance.android.ec.model.live.ligo.DynamicRegion;
import com.bytedance.android.ec.model.response.ExtendInfoContent;

public final class ECUIPromotionClientData {
    public DynamicRegion bottomDynamicRegion;
    /**
     * canEvent and notice start false until their setters change them.
     */
    public boolean canEvent;
    public ECUIPromotionLiveListConfig config;
    /**
     * haveSmartLikeProduct and smartProductExist are kept as strings, not booleans, so any flag
     * meaning lies in their text.
     */
    public String haveSmartLikeProduct;
    public ListLevelState listLevelState;
    public boolean notice;
    /**
     * Holds a single ExtendInfoContent, the same type that ECPopExtendInfo lists under content.
     */
    public ExtendInfoContent popCardExtendContent;
    /**
     * Each object field stays null until its setter runs, so its getter can return null.
     */
    public PromotionCardGuide showPromotionCardGuide;
    public String smartProductExist;

    public final DynamicRegion getBottomDynamicRegion() {
        return this.bottomDynamicRegion;
    }

    public final boolean getCanEvent() {
        return this.canEvent;
    }

    public final ECUIPromotionLiveListConfig getConfig() {
        return this.config;
    }

    public final String getHaveSmartLikeProduct() {
        return this.haveSmartLikeProduct;
    }

    public final ListLevelState getListLevelState() {
        return this.listLevelState;
    }

    public final boolean isNotice() {
        return this.notice;
    }

    public final ExtendInfoContent getPopCardExtendContent() {
        return this.popCardExtendContent;
    }

    public final PromotionCardGuide getShowPromotionCardGuide() {
        return this.showPromotionCardGuide;
    }

    public final String getSmartProductExist() {
        return this.smartProductExist;
    }

    public final void setBottomDynamicRegion(DynamicRegion dynamicRegion) {
        this.bottomDynamicRegion = dynamicRegion;
    }

    public final void setCanEvent(boolean canEvent) {
        this.canEvent = canEvent;
    }

    public final void setConfig(ECUIPromotionLiveListConfig eCUIPromotionLiveListConfig) {
        this.config = eCUIPromotionLiveListConfig;
    }

    public final void setHaveSmartLikeProduct(String haveSmartLikeProduct) {
        this.haveSmartLikeProduct = haveSmartLikeProduct;
    }

    public final void setListLevelState(ListLevelState listLevelState) {
        this.listLevelState = listLevelState;
    }

    public final void setNotice(boolean notice) {
        this.notice = notice;
    }

    public final void setPopCardExtendContent(ExtendInfoContent extendInfoContent) {
        this.popCardExtendContent = extendInfoContent;
    }

    public final void setShowPromotionCardGuide(PromotionCardGuide promotionCardGuide) {
        this.showPromotionCardGuide = promotionCardGuide;
    }

    public final void setSmartProductExist(String smartProductExist) {
        this.smartProductExist = smartProductExist;
    }

    public final String getSearchResultParam() {
        return null;
    }
}
