/*
 * Serializable Gson model of an auction on a promotion that also derives a hot-atmosphere object
 * for the current user. getIntroHotAtmosphere builds that object from price and status once and
 * keeps it in two transient fields.
 */
package com.bytedance.android.ec.model.response;

import X.CurrentUserInfo;
import X.ECHotAtmosphere;
import X.ECPromotionAuctionInfoCompanion;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.Serializable;

public final class ECPromotionAuctionInfo implements Serializable {
    public static final ECPromotionAuctionInfoCompanion Companion = new ECPromotionAuctionInfoCompanion(null);
    @SerializedName("biz_id")
    public int bizId;
    @SerializedName("button_label")
    public String buttonLabel;
    /**
     * transient, so neither Java serialization nor Gson stores it. A restored object has
     * hotAtmosphereResolved false and builds the value again.
     */
    public transient ECHotAtmosphere cachedHotAtmosphere;
    @SerializedName("current_user_info")
    public CurrentUserInfo currentUserInfo;
    @SerializedName("end_time")
    public long endTime;
    public transient boolean hotAtmosphereResolved;
    @SerializedName("jump_url")
    public String jumpUrl;
    @SerializedName("price")
    public Long price;
    @SerializedName("price_label")
    public String priceLabel;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("status")
    public Integer status;

    public final CurrentUserInfo getCurrentUserInfo() {
        return this.currentUserInfo;
    }

    public final Long getPrice() {
        return this.price;
    }

    public final Integer getStatus() {
        return this.status;
    }

    // Built once and cached; status 2 selects the first text, any other status the second.
    public final ECHotAtmosphere getIntroHotAtmosphere(String primaryText, String secondaryText) {
        String priceText;
        CheckNpeV2.throwNpe2(primaryText, secondaryText, 0, 0);
        // The flag is set before building, so a null result is cached too. Later calls return the
        // first result and ignore their arguments and any later change to price or status.
        if (!this.hotAtmosphereResolved) {
            this.hotAtmosphereResolved = true;
            ECHotAtmosphere eCHotAtmosphere = null;
            CheckNpeV2.throwNpe3(this, primaryText, secondaryText, 0, 0, 0);
            CurrentUserInfo userInfo = getCurrentUserInfo();
            // With no user info, or a user id of 0 or less, null is what gets cached.
            if (userInfo != null && userInfo.getUserId() > 0L) {
                eCHotAtmosphere = new ECHotAtmosphere();
                eCHotAtmosphere.duration = 5000;
                Long currentPrice = getPrice();
                // A null price gives "0", and a price of 1999 gives "1999".
                eCHotAtmosphere.price = (currentPrice == null || (priceText = currentPrice.toString()) == null) ? "0" : priceText;
                Integer currentStatus = getStatus();
                // Status 2 picks type 10001, while a null or any other status picks 10002.
                eCHotAtmosphere.type = (currentStatus == null || currentStatus.intValue() != 2) ? 10002 : 10001;
                Integer textStatus = getStatus();
                eCHotAtmosphere.text = (textStatus == null || textStatus.intValue() != 2) ? secondaryText : primaryText;
            }
            this.cachedHotAtmosphere = eCHotAtmosphere;
        }
        return this.cachedHotAtmosphere;
    }
}
