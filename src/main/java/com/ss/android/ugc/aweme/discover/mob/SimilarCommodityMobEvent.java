/*
 * Posts analytics events for a similar-product notice. reportButtonClick builds the click event
 * and tags it with a fixed origin of TEMAI, a status of open or close read from
 * SimilarCommoditySetting.isOpen() at call time, and the given button_for value, then posts it.
 */
package com.ss.android.ugc.aweme.discover.mob;

import X.SimilarCommoditySetting;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class SimilarCommodityMobEvent {
    public static final int defaultValue = 0;

    /**
     * Each nested class only fixes the event name passed to EcSearchBaseMobEvent.
     */
    public static final class AuthorGuideDialogClick extends EcSearchBaseMobEvent<AuthorGuideDialogClick> {
        public AuthorGuideDialogClick() {
            super("search_similar_product_notice_click");
        }
    }

    public static final class AuthorGuideDialogShow extends EcSearchBaseMobEvent<AuthorGuideDialogShow> {
        public AuthorGuideDialogShow() {
            super("search_similar_product_notice_show");
        }
    }

    public static void reportButtonClick(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        AuthorGuideDialogClick authorGuideDialogClick = new AuthorGuideDialogClick();
        authorGuideDialogClick.appendParam("EVENT_ORIGIN_FEATURE", "TEMAI");
        authorGuideDialogClick.appendParam("status", SimilarCommoditySetting.isOpen() ? "open" : "close");
        authorGuideDialogClick.appendParam("button_for", str);
        authorGuideDialogClick.post();
    }
}
