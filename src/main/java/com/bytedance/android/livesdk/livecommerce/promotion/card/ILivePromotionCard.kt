/*
 * Declares the one call a promotion card exposes: applying new PromotionParams, fully by default
 * unless an UpdateType narrows it.
 */
package com.bytedance.android.livesdk.livecommerce.promotion.card

import com.bytedance.android.ec.common.api.jump.model.PromotionParams

interface ILivePromotionCard {

    /**
     * 更新 Promotion 信息
     */
    fun updatePromotion(params: PromotionParams, type: UpdateType = UpdateType.UPDATE_ALL)
}
