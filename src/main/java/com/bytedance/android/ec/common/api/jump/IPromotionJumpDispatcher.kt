/*
 * Declares the contract for sending taps on promotion cards to the add-to-cart, purchase, detail
 * page, mall, video replay and schema-opening flows. Most methods take a Context plus a promotion
 * tracker, and many also take a live-room action tracker for analytics. The two broad methods,
 * handleClick and handleAction, receive the clicked ListAction with its click type and status. The
 * narrower methods work from PromotionParams and a btm string instead. A companion helper decides,
 * from the card's own state, whether a click of a given type may be acted on at all.
 */
package com.bytedance.android.ec.common.api.jump

import X.LiveReplayCard
import X.PromotionTracker

import android.content.Context
import android.view.View

import com.bytedance.android.btm.api.model.BtmItemBuilder
import com.bytedance.android.ec.common.api.AddCartListener
import com.bytedance.android.ec.common.api.jump.model.LiveRoomParams
import com.bytedance.android.ec.common.api.jump.model.PromotionParams
import com.bytedance.android.ec.model.response.ListAction
import com.bytedance.android.livesdk.livecommerce.promotion.card.ILivePromotionCard
import com.bytedance.android.livesdk.livecommerce.tracker.ILiveActionTracker

/**
 * Room context is passed in mixed shapes: as an Int liveRoomId that defaults to 0, or as a
 * nullable Pair of Ints. The position parameter defaults to -1 when callers omit it.
 */
interface IPromotionJumpDispatcher {

    /**
     * 处理商品卡片点击事件
     */
    fun handleClick(
        context: Context,
        clickType: String,
        clickStatus: Int?,
        promotionParams: PromotionParams,
        promotion: ListAction,
        liveRoomId: Int = 0,
        anchorId: Int = 0,
        listener: AddCartListener? = null,
        position: Int = -1,
        promotionTracker: PromotionTracker,
        liveTracker: ILiveActionTracker,
        card: ILivePromotionCard? = null
    )

    /**
     * 点击加购逻辑
     */
    fun clickAddCart(
        context: Context,
        promotionParams: PromotionParams,
        btm: String,
        promotionTracker: PromotionTracker,
        listener: AddCartListener?,
        v: View,
        liveRoom: Pair<Int, Int>?
    )

    /**
     * 点击购买逻辑
     */
    fun clickBuyOrItem(
        context: Context,
        btm: String,
        promotionParams: PromotionParams,
        promotionTracker: PromotionTracker,
        liveTracker: ILiveActionTracker,
        card: View? = null,
        onReplace: (() -> Unit)? = null,
        liveRoom: Pair<Int, Int>? = null
    )

    /**
     * 打开视频回放
     */
    fun openVideoPlayback(
        context: Context,
        promotionParams: PromotionParams,
        promotionTracker: PromotionTracker,
        liveTracker: ILiveActionTracker? = null
    )

    /**
     * 跳转详情页
     */
    fun openPromotionDetail(
        context: Context,
        promotionParams: PromotionParams,
        btm: String,
        isReplace: Boolean,
        promotionTracker: PromotionTracker,
        liveTracker: ILiveActionTracker,
        liveRoom: Int = 0
    )

    /**
     * 跳转商城读品页
     */
    fun openMall(
        context: Context,
        extra: LiveRoomParams,
        goodsId: String,
        promotionSource: String,
        promotionTracker: PromotionTracker,
        isOpenPromotionDetail: Boolean,
        list: List<String>,
        gatherId: String
    )

    /**
     * The view, event name and btmPageId must be supplied. isClick defaults to true, the
     * BtmItemBuilder may be null, and isFullCard defaults to false.
     */
    fun recordClickEvent(
        promotionParams: PromotionParams,
        event: String,
        isClick: Boolean = true,
        btmPageId: String,
        builder: BtmItemBuilder? = null,
        view: View,
        isFullCard: Boolean = false
    )

    /**
    * 登录并且打开schema
    */
    fun loginAndOpenSchema(
        context: Context,
        schema: String,
        promotionTracker: PromotionTracker,
        dispatchScene: String = "",
        isLogin: Boolean,
        liveActionTracker: ILiveActionTracker? = null
    )

    /**
     * 打开scheme
     */
    fun openSchema(
        context: Context,
        schema: String,
        promotionTracker: PromotionTracker,
        promotionParams: PromotionParams? = null,
        btm: String? = null,
        liveActionTracker: ILiveActionTracker? = null
    )

    /**
     * Takes the same parameters with the same defaults as handleClick, but puts promotionParams
     * and promotion before clickType and clickStatus. Positional calls to one cannot be copied to
     * the other, so named arguments are the only form that fits both.
     */
    fun handleAction(
        context: Context,
        promotionParams: PromotionParams,
        promotion: ListAction,
        clickType: String,
        clickStatus: Int?,
        liveRoomId: Int = 0,
        anchorId: Int = 0,
        listener: AddCartListener? = null,
        position: Int = -1,
        promotionTracker: PromotionTracker,
        liveTracker: ILiveActionTracker,
        card: ILivePromotionCard? = null
    )

    /**
     * Makes canReact callable on the interface name itself, with no implementing object needed.
     */
    companion object {
        // Returns true for any type other than "button". A button reacts only if the card is on
        // sale, its jump destination type equals 7, or it should show find-similar. Example: a
        // "button" click on a card that is not on sale, has a null jumpDestination (the safe call
        // yields null, not 7) and no find-similar returns false. The same card with type "image"
        // returns true. The suppression silences deprecation warnings raised by the calls inside.
        @Suppress("DEPRECATION")
        fun canReact(type: String, promotion: LiveReplayCard): Boolean {
            // 如果是按钮，只能点击在售以及可打开下游页面的状态
            return type != "button" ||
                    promotion.isOnSale ||
                    promotion.jumpDestination?.type() == 7 ||
                    promotion.shouldShowFindSimilar()
        }
    }

}
