package com.ss.android.ugc.aweme.commerce.service;

import X.GoodDetailParams;
import X.LegalModalCallback;

import android.app.Activity;
import android.content.Context;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/** The commerce (shopping) module as other modules use it. */
public interface ICommerceService {
    /** Prepares the module before its first use. */
    void warmUp();

    /** Starts a new shopping session (a new session id for its events). */
    void refreshSession();

    void loadConfig();

    /** The shopping tab became the selected second tab. */
    void onSecondTabSelected();

    /** The feed item with the id, from the item cache; null when it is not there. */
    Aweme loadFeedsAweme(String itemId);

    String getProductId();

    String getProductLabelName();

    String getEnterFrom();

    /** Opens the shop-account binding page (a web link) outside the app. */
    void jumpToTaobaoBind(String url);

    /** Opens the schema inside the app; false when no screen takes it. */
    boolean openSchema(Context context, String schema);

    /** Asks the user, on the screen in front, to agree to the shopping terms; the callback hears the answer. */
    void openLegalModal(LegalModalCallback callback);

    /** Opens the goods-detail page of the product; false when the params name no product. */
    boolean openGoodDetail(Activity activity, GoodDetailParams params);

    /** The commerce part of shares. */
    default ECShareService getShareService() {
        return ECShareService.NONE;
    }

    /** Reports shares of commerce items. */
    interface ECShareService {
        /**
         * The commerce track params' item was shared to those contacts; the shop tracking is not
         * part of this app slice, so nothing is reported.
         */
        ECShareService NONE = (trackParams, itemType, platform, channel, enterFrom, contacts) -> {
        };

        void reportECShareSuccess(String trackParams, String itemType, String platform, String channel, String enterFrom,
                java.util.List<? extends com.ss.android.ugc.aweme.im.service.model.IMContact> contacts);
    }
}
