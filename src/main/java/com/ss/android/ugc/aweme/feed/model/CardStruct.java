package com.ss.android.ugc.aweme.feed.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card of an ad (a web, form or landing card shown over the video): its kind, the page it
 * loads, and how that page is loaded.
 */
public class CardStruct implements Serializable {
    /** The card kind that a landing (full page) card has. */
    public static final int TYPE_LANDING = 16;

    @SerializedName("card_type")
    public int cardType;
    @SerializedName("card_url")
    public String cardUrl;
    @SerializedName("card_style")
    public int cardStyle;
    @SerializedName("enable_preload")
    public boolean isPreloadEnabled;
    @SerializedName("enable_font_scale")
    public boolean isFontScaleEnabled;
    /** Whether the card's page handles the card's click itself (1) rather than the client. */
    @SerializedName("fe_handle_click")
    public int feHandleClick;

    public int getCardType() {
        return cardType;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public boolean isPreloadEnabled() {
        return isPreloadEnabled;
    }

    public boolean isFontScaleEnabled() {
        return isFontScaleEnabled;
    }

    public boolean handlesCardClick() {
        return feHandleClick == 1;
    }
}
