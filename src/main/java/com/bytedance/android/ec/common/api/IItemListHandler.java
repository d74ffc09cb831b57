/*
 * Callback that receives the promotion an item-list entry was clicked for.
 */
package com.bytedance.android.ec.common.api;

import com.bytedance.android.ec.model.promotion.ECBaseUIPromotion;

public interface IItemListHandler {
    void itemOnClick(ECBaseUIPromotion promotion);
}
