/*
 * Translates a CardUpdateType from the common package into the UpdateType enum used by the
 * promotion card items in this package, which carry it as their bindType.
 */
package com.bytedance.android.livesdk.livecommerce.promotion.card;

import common.CardUpdateType;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.NoWhenBranchMatchedException;

public final class ILivePromotionCardKt {
    /**
     * Tests the input against one enum constant per nested switch, and the first match returns.
     * Five constants map onto four results, and any constant not listed falls through every level
     * to NoWhenBranchMatchedException.
     */
    public static final UpdateType convert(CardUpdateType cardUpdateType) {
        CheckNpeV2.throwNpe1(cardUpdateType, 0);
        switch (cardUpdateType) {
            case VIEW_RECYCLED:
                return UpdateType.VIEW_RECYCLED;
            default:
                switch (cardUpdateType) {
                    case HOT_ATMOSPHERE:
                        return UpdateType.HOT_ATMOSPHERE;
                    default:
                        switch (cardUpdateType) {
                            case UPDATE_EXPOSE:
                                return UpdateType.UPDATE_EXPOSE;
                            default:
                                switch (cardUpdateType) {
                                    case UPDATE_BUTTON_INFO:
                                        return UpdateType.UPDATE_BUTTON_INFO;
                                    default:
                                        switch (cardUpdateType) {
                                            // UPDATE_PRICE_INFO has no UpdateType of its own and
                                            // shares UPDATE_ALL, so after conversion a price
                                            // update cannot be told apart from a full update.
                                            case UPDATE_ALL:
                                            case UPDATE_PRICE_INFO:
                                                return UpdateType.UPDATE_ALL;
                                            default:
                                                throw new NoWhenBranchMatchedException();
                                        }
                                }
                        }
                }
        }
    }
}
